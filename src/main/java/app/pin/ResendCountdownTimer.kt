/*
 * Drives the resend link of the forgot-PIN screen: while counting down it shows the remaining time
 * in grey and swaps in a listener that does nothing; on finish it restores the resend label, the
 * main colour and a DelegatingClickListener with code 0.
 */
package app.pin

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import id_.norrilor.android.R
import app.util3.formatMinuteSecond
import java.util.Date

/** Counts down one minute before the resend link becomes active again. */
class ResendCountdownTimer(
    val fragment: ForgotPinFragment
) : CountDownTimer(DEFAULT_VALUE.toLong(), 1000) {

    companion object {
        /**
         * Total duration in milliseconds; ticks arrive every 1000 ms.
         */
        const val DEFAULT_VALUE = 60000
    }

    override fun onFinish() {
        // Exceptions are swallowed, so a tick or finish that arrives after the binding or context
        // is gone does nothing instead of crashing.
        try {
            fragment.binding!!.resendText.text = fragment.resources.getString(R.string.resend_otp)
            fragment.binding!!.resendText.setTextColor(ContextCompat.getColor(fragment.requireContext(),R.color.main_color))
            fragment.binding!!.resendText.setOnClickListener(DelegatingClickListener(fragment, 0))
        } catch (ex: Exception) {
            /* no-op */
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        try {
            val timeLeft = Date(millisUntilFinished)
            fragment.binding!!.resendText.text =
                fragment.resources.getString(R.string.resend_secondary, formatMinuteSecond(timeLeft))
            fragment.binding!!.resendText.setTextColor(ContextCompat.getColor(fragment.requireContext(),R.color.grey_color))
            fragment.binding!!.resendText.setOnClickListener(NoOpClickListener())
        } catch (ex: Exception) {
            /* no-op */
        }
    }
}
