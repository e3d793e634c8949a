package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.LoginEmailBinding

/**
 * The log-in e-mail step (its handlers: ActionClickListener kind 0 checks the e-mail typed in
 * binding.d, ResultHandler kind 0 keeps the church contact, FragmentClickListener kind 0 opens the
 * contact sheet). Its view model is the log-in one.
 */
class AddMemberFragmentBase : InjectableFragment() {

    var binding: LoginEmailBinding? = null
    @get:JvmName("viewModel")
    val viewModel by viewModels<LoginViewModel>()

    fun getViewModel(): LoginViewModel = viewModel

    /** The activity the step is shown in, null once detached. */
    fun hostActivity(): FragmentActivity? = activity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LoginEmailBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The church contact is loaded for the contact sheet; ResultHandler keeps it.
        viewModel.fetchState.observe(viewLifecycleOwner, Observer(ResultHandler(this, 0)))
        viewModel.loadItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
