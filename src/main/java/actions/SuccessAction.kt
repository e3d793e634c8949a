package actions

import androidx.fragment.app.Fragment

/** The OK of the message shown after a submission went through: the screen closes. */
class SuccessAction(val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
