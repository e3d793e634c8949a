/*
 * Shows a form screen with a text field, a checkbox and a button. onCreateView inflates
 * checkbox_form and builds the binding by hand, checking that each required child view exists.
 * onViewCreated then copies the navigation arguments into the view model, observes its result,
 * hides the form field when the parent already has a small group, and wires the button. The
 * binding exists only between onCreateView and onDestroyView, so the binding!! calls depend on
 * that order.
 */
package app.inject.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import id_.norrilor.android.R
import app.databinding.CheckboxFormBinding
import app.ministry.assignment.StateObserver
import app.resources.audio.ConsentClickListener
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.form.TextFormField

/**
 * Fragment showing a text form field, a checkbox and a button.
 */
class NextGenFragment :InjectableFragmentBase() {

    var binding: CheckboxFormBinding? = null

    /**
     * viewModels() scopes the view model to this fragment, so it and its fields survive
     * configuration changes.
     */
    val viewModel: NextGenViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = requireContext().getString(R.string.small_group_title)
        BaseFragment.setupToolbar(this, title)
        // Bundle.getInt returns 0 for a missing key, so these fields are null only when the
        // fragment has no arguments at all.
        viewModel.nextGenId = arguments?.getInt("next_gen_id")
        viewModel.userId = arguments?.getInt("user_id")
        viewModel.isParentHasSmallGroup = arguments?.getBoolean("is_parent_has_smallgroup")
        viewModel.result.observe(viewLifecycleOwner, StateObserver(this, 3)::invoke)
        // Only an explicit true hides the field. False or null leaves it visible.
        binding!!.formField.visibility = if(viewModel.isParentHasSmallGroup == true) View.GONE else View.VISIBLE
        binding!!.button.setOnClickListener(ConsentClickListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.checkbox_form, container, false)
        // id is reassigned before each lookup, so after a failed lookup it names the first missing
        // view. For example, if the checkbox is absent, id is R.id.checkBox when the exception is
        // thrown.
        var id = R.id.button
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (button != null) {
            id = R.id.checkBox
            val checkBox = ViewBindings.findChildViewById<CheckBox>(view, id)
            if (checkBox != null) {
                id = R.id.form_field
                val formField = ViewBindings.findChildViewById<TextFormField>(view, id)
                if (formField != null) {
                    // Assumes the layout root is a ConstraintLayout. Any other root type throws
                    // ClassCastException.
                    val constraintLayout = view as ConstraintLayout
                    binding = CheckboxFormBinding(
                        constraintLayout as ConstraintLayout,
                        button,
                        checkBox,
                        formField
                    )
                    return constraintLayout
                }
            }
        }

        val resName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resName))
    }

    override fun onDestroyView(){
        super.onDestroyView()
        // Releases the destroyed view hierarchy. Any binding!! access after this throws until
        // onCreateView runs again.
        binding = null
    }
}
