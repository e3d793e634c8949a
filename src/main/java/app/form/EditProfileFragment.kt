/*
 * Shows a username form from a hand-bound layout, prefilled from the "username" argument, and
 * routes EditProfileViewModel's LiveData to small callback objects. The loading flag drives
 * ProfileNavigationAction and ActionCallback branch 0, which show or hide the indicator and
 * disable or re-enable the button. The username stream drives the info label through
 * ProfileObserver, and results go to ErrorMessageHandler and a MinistryReplacementCallback.
 * binding lives only from onCreateView to onDestroyView, and every callback dereferences it with
 * !!.
 */
package app.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.databinding.TextFormBinding
import app.ministry.assignment.MinistryReplacementCallback
import app.profile.ActionClickListener
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.form.TextFormField

class EditProfileFragment : InjectableFragment() {
    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit
     * getViewModel() below.
     */
    @get:JvmName("viewModelProperty")
    val viewModel: EditProfileViewModel by viewModels()

    /** The view model as the form's listeners call for it. */
    fun getViewModel(): EditProfileViewModel = viewModel
    var binding: TextFormBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(getString(R.string.text_form_title))
        val passed = arguments?.getString("username")
        binding!!.formField.setText(passed)
        binding!!.button.setOnClickListener(ActionClickListener(this, 1))
        // Observers tied to the view lifecycle stop before onDestroyView clears binding.
        val lifecycleScope1 = viewLifecycleOwner
        val obs1 = ProfileObserver(this, 0)
        viewModel.username.observe(lifecycleScope1, obs1::invoke)
        val p3 = ProfileNavigationAction(this, 0)
        val p4 = ActionCallback(this, 0)
        observeLiveData(viewModel.loading, p3, p4)
        val result = viewModel.result
        val msg = ErrorMessageHandler(this)
        val err = MinistryReplacementCallback(this, 1)
        observeLiveDataWithAdapter(result, msg, err)
        binding!!.formField.setOnFocusChangeListener(FocusClearListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.text_form, container, false)
        // id follows whichever required view lookup failed, so the exception below can name it. It
        // starts at the button, which is the first check.
        var id = R.id.text_form_button
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.text_form_button)
        if (button != null) {
            val root = view as ConstraintLayout
            val textFormView = ViewBindings.findChildViewById<TextFormField>(view, R.id.text_form_field)
            if (textFormView != null) {
                val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_form_info)
                if (textView != null) {
                    // text_form_text_2 and text_form_text_3 must exist for the binding to be
                    // built, though neither is stored in it.
                    id = R.id.text_form_text_2
                    val view364 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (view364 != null) {
                        id = R.id.text_form_text_3
                        val view365 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (view365 != null) {
                            val binding = TextFormBinding(
                                root,
                                button,
                                root,
                                textFormView,
                                textView
                            )
                            this.binding = binding
                            return binding.root
                        }
                    }
                } else {
                    id = R.id.text_form_info
                }
            } else {
                id = R.id.text_form_field
            }
        }
        // Reached only when a lookup returned null. For example, a layout without text_form_info
        // fails with that view's resource name.
        val resName = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, so any later binding!! access throws.
        binding = null
    }
}
