/*
 * Counts down 60 seconds in 1-second ticks while the resend label shows the remaining time and
 * ignores clicks; when it finishes, the label reads "resend" again and its click listener resends
 * the code.
 */
package app.profile2

import android.os.CountDownTimer
import androidx.core.content.ContextCompat as ColorCompat
import app.util3.formatMinuteSecond
import id_.norrilor.android.R
import java.util.Date

class ResendCodeTimer(val fragment: PhoneCodeFragment) : CountDownTimer(60000L, 1000L) {
    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Exceptions are swallowed because the timer can fire after the fragment's view or context is
     * gone, when binding!! or requireContext would throw.
     */
    override fun onFinish() {
        try {
            fragment.binding!!.tvResendCode.text = fragment.resources.getString(R.string.resend)
            fragment.binding!!.tvResendCode.setTextColor(ColorCompat.getColor(fragment.requireContext(), R.color.gray_A1A1A1))
            fragment.binding!!.tvResendCode.setOnClickListener(ResendClickListener(fragment))
        } catch (e: Exception) {
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        try {
            // The remaining milliseconds are wrapped in a Date only so that formatMinuteSecond can
            // render them as minutes and seconds.
            val date = Date(millisUntilFinished)
            fragment.binding!!.tvResendCode.text = fragment.resources.getString(R.string.otp_timer, date.formatMinuteSecond())
            fragment.binding!!.tvResendCode.setTextColor(ColorCompat.getColor(fragment.requireContext(), R.color.white))
            // Each tick replaces the click listener with DisabledClickListener, so taps do nothing
            // until onFinish restores the resend listener.
            fragment.binding!!.tvResendCode.setOnClickListener(DisabledClickListener())
        } catch (e: Exception) {
        }
    }
}
