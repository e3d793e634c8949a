package ui.password.handlers

import androidx.fragment.app.Fragment
import id_.norrilor.android.feature.profile.password.ChangePasswordActivity

/**
 * Kind 0 is the change-password form's focus action on its new password field: focusing a
 * field clears the form's error text. Kind 2 closes the course post form after its success
 * dialog. A kind no screen has defined fails loudly.
 */
class NewPasswordListener(private val target: Any, private val arg: Int) : () -> Unit {
    override fun invoke() {
        when (arg) {
            0 -> (target as ChangePasswordActivity).viewModel.Binding.value = ""
            // The course post form's success dialog closed: the form is left.
            2 -> (target as Fragment).requireActivity().supportFragmentManager.popBackStack()
            else -> throw IllegalStateException("NewPasswordListener: no action for kind $arg")
        }
    }
}
