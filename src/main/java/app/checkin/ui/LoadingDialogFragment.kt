/*
 * Shows a loading dialog that cannot be cancelled, with a transparent, untitled window whose only
 * required view is a LoadingDots. Values posted to message are observed for as long as the
 * fragment's view lives. Each value is passed to a FragmentLambda through the nested
 * FunctionObserver adapter. The binding is set in onCreateView and cleared in onDestroyView, so it
 * is non-null only while the view exists.
 */
package app.checkin.ui

import id_.norrilor.android.R
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import app.databinding.LoadingBinding
import androidx.fragment.app.DialogFragment
import id_.norrilor.android.feature.common.LoadingDots
import bridetor.FragmentLambda
import kotlin.jvm.internal.FunctionAdapter

class LoadingDialogFragment : DialogFragment() {
    private val mutableMessage = MutableLiveData<String>()
    /**
     * Exposes the mutable LiveData itself, so callers post loading text straight into it.
     */
    val message: MutableLiveData<String> get() = mutableMessage

    var binding: LoadingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Each
        // re-created view registers a fresh one, so observers do not pile up.
        message.observe(viewLifecycleOwner, FunctionObserver(FragmentLambda(2, this)))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature must be dropped before the dialog's content is set, which happens
        // after onCreateDialog returns.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With this false, the back button and touches outside the dialog do not dismiss it; only
        // code can close it.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.loading, container, false)
        val loadingDots = ViewBindings.findChildViewById<LoadingDots>(v, R.id.ld_loading_dots)
            ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(R.id.ld_loading_dots))
        val root = v as ConstraintLayout
        val binding = LoadingBinding(
            root,
            loadingDots)
        this.binding = binding
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Turns a one-argument function into a LiveData Observer. equals and hashCode follow the
     * wrapped function, so two adapters around equal functions compare equal.
     */
    private class FunctionObserver(private val functionDelegate: Function1<Any?, Unit>) :
        Observer<Any?>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = functionDelegate

        override fun onChanged(newValue: Any?) {
            functionDelegate.invoke(newValue)
        }

        override fun equals(other: Any?): Boolean {
            // Only another Observer that is also a FunctionAdapter can be equal; anything else
            // compares unequal.
            return if (other is Observer<*> && other is FunctionAdapter) {
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }
        }

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
}
