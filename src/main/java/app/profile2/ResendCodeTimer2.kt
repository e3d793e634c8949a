/*
 * Drives the resend-code label on EmailCodeFragment for 60 seconds, ticking every second. Each
 * tick shows the remaining time in the secondary color and swaps in a no-op click listener, so
 * tapping does nothing during the countdown. On finish, the label text, the login color and a
 * ResendClickListener restore the resend action.
 */
package app.profile2

import id_.norrilor.android.R
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import java.util.Date
import app.util3.formatMinuteSecond

class ResendCodeTimer2(private val fragment: EmailCodeFragment) : CountDownTimer(60000L, 1000L) {
    override fun onFinish() {
        // Exceptions are swallowed, so a callback after the view is destroyed does not crash; that
        // covers a null binding or a detached fragment.
        try {
            fragment.binding!!.resendText.text = fragment.resources.getString(R.string.resendotp_lbl)
            fragment.binding!!.resendText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_login))
            fragment.binding!!.resendText.setOnClickListener(ResendClickListener(0, fragment))
        } catch (ignored: Exception) {
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        try {
            // The remaining milliseconds are wrapped in a Date only so formatMinuteSecond can
            // render them.
            val dateFromLong = Date(millisUntilFinished)
            fragment.binding!!.resendText.text = fragment.resources.getString(
                R.string.resendtimer_lbl,
                dateFromLong.formatMinuteSecond()
            )
            fragment.binding!!.resendText.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.color_secondary
                )
            )
            fragment.binding!!.resendText.setOnClickListener { }
        } catch (ignored: Exception) {
        }
    }

    companion object {

        const val INITIAL_VALUE = 0
    }
}
