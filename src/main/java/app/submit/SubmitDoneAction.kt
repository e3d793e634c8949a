package app.submit

import androidx.fragment.app.Fragment

/** The OK of the message shown after the form was sent: the screen closes. */
class SubmitDoneAction(val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
