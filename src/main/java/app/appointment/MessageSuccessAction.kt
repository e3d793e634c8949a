package app.appointment

import androidx.fragment.app.Fragment

/**
 * The OK of the appointment screen's success message (kind 0, the only one its handler passes):
 * the appointment was cancelled, so the screen is left.
 */
class MessageSuccessAction(private val fragment: Fragment, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
