package app.course2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Screen base typed by its view model and view binding: the view model comes from the fragment's
 * own ViewModelProvider, the binding from the binding class's generated static inflate.
 */
abstract class BaseFragment<VM : ViewModel, B : ViewBinding> : NextGenBaseFragment() {

    private var viewBinding: B? = null

    /** The screen's binding while its view exists (between onCreateView and onDestroyView). */
    val binding: B get() = viewBinding!!

    @Suppress("UNCHECKED_CAST")
    private fun typeArgument(index: Int): Class<*> =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<*>

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy { ViewModelProvider(this)[typeArgument(0) as Class<VM>] }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = typeArgument(1).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        viewBinding = inflate.invoke(null, inflater, container, false) as B
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
