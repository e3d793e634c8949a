/*
 * Church-code entry screen. onCreateView inflates edit_form and builds its EditFormBinding by
 * hand, failing at once if a required view is missing. onViewCreated then attaches listeners and
 * LiveData observers to that binding. The ChurchCodeViewModel is scoped to the activity, so its
 * errorMessage, loading and result data are shared with any other fragment that gets it from the
 * same activity. SignupChurchAction handles the result and opens SignupActivity. The binding
 * exists only from onCreateView to onDestroyView.
 */
package app.signup2

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import app.databinding.EditFormBinding
import app.onboarding.OnboardingClickListener2
import app.onboarding.OnboardingFragmentAction
import app.onboarding.StateObserver

class SignupFragment : InjectedFragment() {
    var binding: EditFormBinding? = null
    val viewModel: ChurchCodeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null because onCreateView stored it before this callback runs.
        val binding = binding!!
        binding.editText.onFocusChangeListener = BindingFocusListener(binding)
        binding.actionButton.setOnClickListener(ClickHandler(0, this, binding))
        binding.instructionText.setOnClickListener(OnboardingClickListener2(this, 1))
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and the binding
        // is nulled.
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            Observer(IndexedStateObserver(binding, 0))
        )
        observeLiveData(
            viewModel.loading,
            ActionClickListener(binding, 0),
            OnboardingFragmentAction(binding, 1)
        )
        observeResult(
            viewModel.result,
            SignupChurchAction(this),
            StateObserver(this, 1)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.edit_form, container, false)
        // Each required child is found by ID. A missing one throws NullPointerException naming the
        // resource, for example "Missing required view with ID: <package>:id/actionButton".
        val button = ViewBindings.findChildViewById<AppCompatButton?>(view, R.id.actionButton) ?: run {
            val resources = view.resources
            val id: Int = R.id.actionButton
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
        }
        val editText =
            ViewBindings.findChildViewById<AppCompatEditText?>(view, R.id.editText) ?: run {
                val resources = view.resources
                val id: Int = R.id.editText
                val message = "Missing required view with ID: ".plus(resources.getResourceName(id))
                throw NullPointerException(message)
            }
        val textView =
            ViewBindings.findChildViewById<TextView?>(view, R.id.errorView) ?: run {
                val resources = view.resources
                val id: Int = R.id.errorView
                throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

            }
        val textView2 =
            ViewBindings.findChildViewById<AppCompatTextView?>(view, R.id.instructionText) ?: run {
                val resources2 = view.resources
                val id2: Int = R.id.instructionText
                throw NullPointerException("Missing required view with ID: ".plus(resources2.getResourceName(id2)))
            }
        // valueText must also be in the layout, or inflation fails here.
        val textView5 =
            ViewBindings.findChildViewById<TextView?>(view, R.id.valueText) ?: run {
                val resources2 = view.resources
                val id2: Int = R.id.valueText
                throw NullPointerException(
                    StringBuilder("Missing required view with ID: ").append(resources2.getResourceName(id2)).toString()
                )
            }
        // Assumes the root of edit_form is a ConstraintLayout; any other root type throws
        // ClassCastException.
        val constraintLayout3 = view as androidx.constraintlayout.widget.ConstraintLayout
        val binding = EditFormBinding(
            constraintLayout3,
            button,
            editText,
            textView,
            textView2,
        )
        // Stored before returning so that onViewCreated can read it.
        this.binding = binding
        return constraintLayout3
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
