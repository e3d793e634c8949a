/*
 * Submit handler for the four-box OTP form. When every box holds non-blank text, it opens a
 * confirmation dialog whose primary button runs verification through OtpConfirmListener, stores
 * that dialog on the fragment and starts the five-second dialog countdown. Otherwise it shows a
 * prompt to fill in all fields.
 */
package app.account.edit

import id_.norrilor.android.R
import android.view.View
import id_.norrilor.android.feature.common.MessageDialog

class OtpSubmitListener(private val fragment: DeleteAccountFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val number1 = fragment.binding.digit1.text
        val number2 = fragment.binding.digit2.text
        val number3 = fragment.binding.digit3.text
        val number4 = fragment.binding.digit4.text

        val canSubmitOTP =
            number1 != null && number1.isNotBlank() &&
            number2 != null && number2.isNotBlank() &&
            number3 != null && number3.isNotBlank() &&
            number4 != null && number4.isNotBlank()

        if(canSubmitOTP) {
            val dialogText = fragment.getString(R.string.otp_modal_title)
            val confirmAction = fragment.getString(R.string.otp_modal_confirm)
            val cancelAction = fragment.getString(R.string.otp_modal_cancel)

            // The Editable objects are passed, not strings, so the code is read when the action
            // runs, not at this click.
            val verifyAction = OtpVerifyAction(fragment, number1, number2, number3, number4)

            val dialog = MessageDialog.Builder(fragment.requireActivity())
                .setMessage(dialogText)
                .setPrimaryButton(
                    confirmAction,
                    OtpConfirmListener(
                        verifyAction
                    )
                )
                .setSecondaryButton(
                    cancelAction,
                    null
                )

            // alertDialog must be assigned before the timer starts, because every tick and the
            // finish update the buttons of this dialog.
            fragment.alertDialog = dialog.show()

            // The cancel label goes in as the timer's phone text, so on each tick the primary
            // button is relabelled with it and given a cancel listener.
            DialogCountdownTimer(fragment, cancelAction, verifyAction).start()
        } else fragment.showSuccessDialog("Please input all fields")
    }
}
