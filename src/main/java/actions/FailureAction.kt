package actions

import androidx.fragment.app.Fragment

/** The OK of the message shown after a submission failed: the user stays on the screen to try again. */
class FailureAction(val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.view?.requestFocus()
    }
}
