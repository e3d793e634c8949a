/*
 * Retry handler set when the countdown ends: it dismisses the dialog, runs the OTP verification
 * action and then cancels the countdown timer.
 */
package app.account.edit

import android.content.DialogInterface

class DialogRetryListener(private val fragment: DeleteAccountFragment, private val verifyAction: OtpVerifyAction, private val timer: DialogCountdownTimer) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.alertDialog.dismiss()
        verifyAction()
        timer.cancel()
    }
}
