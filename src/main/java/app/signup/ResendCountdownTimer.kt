/*
 * Runs a one-minute countdown on the OtpFragment's resend text, ticking once a second. Each tick
 * shows the remaining time in grey and sets a ChoiceClickListener. When the count ends, the text
 * switches to the resend prompt in blue with a SubmitClickListener. Both callbacks swallow any
 * exception, so a tick after the binding is cleared changes nothing.
 */
package app.signup

import id_.norrilor.android.R
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import app.ministry.assignment2.ChoiceClickListener
import app.util3.formatMinuteSecond
import java.util.Date

class ResendCountdownTimer(private val fragment: OtpFragment) : CountDownTimer(60_000L, 1000) {

    override fun onFinish() {
        try {
            fragment.binding!!.resendCodeText.text = fragment.resources.getString(R.string.text_resend_code)
            fragment.binding!!.resendCodeText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.blue))
            fragment.binding!!.resendCodeText.setOnClickListener(SubmitClickListener(fragment))
        } catch (_: Exception) {
        }
    }

    override fun onTick(millis: Long) {
        try {
            // millis is the time left, wrapped in a Date for formatMinuteSecond.
            val date = Date(millis)
            fragment.binding!!.resendCodeText.text =
                fragment.resources.getString(R.string.info_otp_expire, formatMinuteSecond(date))
            fragment.binding!!.resendCodeText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.light_grey))
            fragment.binding!!.resendCodeText.setOnClickListener(ChoiceClickListener(1))
        } catch (_: Exception) {
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /** The same value under the name the choice listener reads. */
        const val DEFAULT = DEFAULT_STATE
    }
}
