package ui.password.handlers

import id_.norrilor.android.feature.profile.password.ChangePasswordActivity

/**
 * Kind 0 is the change-password form's focus action on its repeated new password field: focusing a
 * field clears the form's error text. Kind 1 accepts a ministry invitation. The other kinds are actions of other screens (dialog
 * buttons) that those screens' handlers pass in; a kind no screen has defined fails loudly.
 */
class ConfirmPasswordListener(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as ChangePasswordActivity).viewModel.Binding.value = ""
            // The ministry invitation screen's confirm: accept the invitation; its result comes
            // back through the screen's acceptResult.
            1 -> (target as app.ministry6.RegistrationFragment).viewModel.acceptInvitation()
            else -> throw IllegalStateException("ConfirmPasswordListener: no action for kind $kind")
        }
    }
}
