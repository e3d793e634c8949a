/*
 * Runs a one-minute countdown for the resend-code link on the delete-account screen. Each
 * one-second tick shows the remaining minutes and seconds in lavender and installs an empty click
 * listener, so taps do nothing. On finish the link shows the resend text in amethyst and gets a
 * click listener created with code 1.
 */
package app.account.edit

import id_.norrilor.android.R
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.events.ActionClickListener3
import app.util3.formatMinuteSecond
import java.util.Date

class OtpResendTimer(private val fragment: DeleteAccountFragment): CountDownTimer(60000L, 1000L) {
    override fun onFinish() {
        // Exceptions are dropped, so a tick or finish that arrives after the fragment's view or
        // activity is gone does nothing.
        try {
            fragment.binding.run {
                resendText.text = fragment.resources.getString(R.string.otp_resend_action)
                resendText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.amethyst))
                resendText.setOnClickListener(ActionClickListener3(fragment, 1))
            }
        } catch (e: Exception) {}
    }

    override fun onTick(millisUntilFinished: Long) {
        try {
            // The remaining milliseconds are wrapped in a Date only so the shared minute-second
            // formatter can render them.
            val dateTime =  Date(millisUntilFinished)

            fragment.binding.run {
                resendText.text = fragment.resources.getString(R.string.otp_resend_timer, dateTime.formatMinuteSecond())
                resendText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.lavender))
                resendText.setOnClickListener(View.OnClickListener {})
            }
        } catch (e: Exception) {}
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
