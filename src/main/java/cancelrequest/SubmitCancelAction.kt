/*
 * Validates the chosen cancel reason and passes it to the view model. It resolves the checked
 * radio button, requires typed text when no button is checked or reason_other is checked, and
 * sends either the button's label or the typed text. Each failure shows an error dialog and
 * returns without submitting.
 */
package cancelrequest

import android.widget.RadioButton
import app.ui.showErrorDialog
import id_.norrilor.android.R

internal class SubmitCancelAction(private val fragment: CancelRequestFragment) :
    Function0<Unit> {

    override fun invoke() {
        val id = fragment.binding!!.latch.checkedRadioButtonId
        val radioButton = fragment.requireView().findViewById<RadioButton>(id)
        // With nothing checked, checkedRadioButtonId is -1 and findViewById returns null, so that
        // case also requires the typed text.
        if (radioButton == null || radioButton.getId() == R.id.reason_other) {
            if (fragment.binding!!.lock.text.isNullOrBlank()) {
                showErrorDialog(
                    fragment,
                    message = "Please choose the reason of your cancelation to give us feedback. Thank you!"
                )
                return
            }
        }
        // With no button checked, the typed lock text becomes the reason, and it is known to be
        // non-blank here.
        val reason = fragment.requireView()
            .findViewById<RadioButton>(
                fragment.binding!!.latch.checkedRadioButtonId
            )?.text?.toString() ?: fragment.binding!!.lock.text.toString()
        val requestReason: String

        // A button whose label is "Other" in any case but whose id is not reason_other skips the
        // first check, so a blank field is caught here instead.
        if (reason.equals("other", true)) {
            requestReason = fragment.binding!!.lock.text.toString()
            if (requestReason.isBlank()) {
                showErrorDialog(
                    fragment,
                    message = "Please input reason of your cancelation to give us feedback. Thank you!"
                )
                return
            }
        }else{
            requestReason= reason
        }

        // The outcome arrives through submitResult, which the fragment observes.
        fragment.viewModel.cancelRole(requestReason)
    }
}
