/*
 * Runs a five-second countdown that drives the OTP confirmation dialog stored on the fragment.
 * Every one-second tick puts the remaining seconds on the secondary button, greys it out and makes
 * it unclickable. On finish the button gets its normal colour and a retry listener. The primary
 * button, labelled with the phone text, uses a cancel listener during ticks and a dismiss listener
 * after the finish; both close the dialog and cancel this timer.
 */
package app.account.edit

import id_.norrilor.android.R
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import app.util3.formatSecond
import java.util.Date

class DialogCountdownTimer(private val fragment: DeleteAccountFragment, private val phone: String?, private val otpAction: OtpVerifyAction): CountDownTimer(5000L, 1000L) {
    override fun onFinish() {
        // Any exception is dropped, for example from requireActivity once the fragment is
        // detached, so a late callback cannot crash the screen.
        try {
            val dialogConfirmAction = fragment.getString(R.string.otp_modal_confirm)
            fragment.alertDialog.binding?.secondaryButton?.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.ink))
            fragment.alertDialog.setCancelable(false)
            fragment.alertDialog.setSecondaryButton(dialogConfirmAction, DialogRetryListener(fragment, otpAction, this))
            fragment.alertDialog.setPrimaryButton(phone, DialogDismissListener(fragment, this))
        } catch (e: Exception) {}
    }

    override fun onTick(millisUntilFinished: Long) {
        try {
            val dateTime =  Date(millisUntilFinished)
            // Leading zeros are trimmed, so "04" becomes "4"; a zero value would trim to an empty
            // string, so "0" is used instead.
            val second = if (dateTime.formatSecond().toInt() > 0) dateTime.formatSecond().trimStart('0') else "0"

            val dialogConfirmAction = fragment.getString(R.string.otp_modal_confirm) + " (${fragment.resources.getString(R.string.otp_retry, second)})"

            fragment.alertDialog.binding?.secondaryButton?.text = dialogConfirmAction
            fragment.alertDialog.binding?.secondaryButton?.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.gray_disable))
            fragment.alertDialog.binding?.secondaryButton?.isClickable = false

            fragment.alertDialog.setCancelable(false)
            // The listener is reset on every tick, so tapping during the countdown cancels both
            // the dialog and this timer.
            fragment.alertDialog.setPrimaryButton(phone, DialogCancelListener(fragment, this))
        } catch (e: Exception) {}
    }
}
