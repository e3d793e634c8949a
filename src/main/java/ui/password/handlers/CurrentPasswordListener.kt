package ui.password.handlers

import id_.norrilor.android.feature.profile.password.ChangePasswordActivity

/**
 * Kind 0 is the change-password form's focus action on its current password field: focusing a
 * field clears the form's error text. The other kinds are actions of other screens (dialog
 * buttons) that those screens' handlers pass in; a kind no screen has defined fails loudly.
 */
class CurrentPasswordListener(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as ChangePasswordActivity).viewModel.Binding.value = ""
            // The post-form's "Yes, Continue": submits the filled forms.
            1 -> app.programform2.loadForms((target as app.programform2.CoursePostFormFragment).viewModel)
            else -> throw IllegalStateException("CurrentPasswordListener: no action for kind $kind")
        }
    }
}
