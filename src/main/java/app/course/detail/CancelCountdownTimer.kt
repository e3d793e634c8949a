/*
 * Runs a five-second countdown in the fragment's alert dialog before a cancellation can be
 * confirmed. Each one-second tick shows the remaining seconds on a grayed, unclickable primary
 * button. onFinish turns the button turquoise and attaches the confirm listener that carries the
 * cancel action. The dialog stays non-cancelable throughout, and both "No" listeners dismiss it
 * and cancel this timer.
 */
package app.course.detail

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import app.util3.formatSecond
import id_.norrilor.android.R
import java.util.Date

class CancelCountdownTimer(
    private val fragment: CourseDetailFragment,
    private val callback: CancelCourseAction,
) :
    CountDownTimer(5_000, 1_000) {
    override fun onFinish() {
        // Any exception, such as requireContext failing after the fragment detaches, is swallowed,
        // so a late finish changes nothing.
        try {
            fragment.alertDialog.binding?.primaryButton?.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.lightTurq
                )
            )
            fragment.alertDialog.setCancelable(false)
            fragment.alertDialog.setPrimaryButton(
                "Yes",
                CancelCountdownConfirmListener(
                    fragment = fragment,
                    callback = callback,
                    timer = this
                )
            )
            fragment.alertDialog.setSecondaryButton(
                "No",
                DismissOnNoListener(fragment = fragment, timer = this)
            )
        } catch (e: Exception) {
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        try {
            val duration = Date(millisUntilFinished)
            // Shows "0" when the formatted seconds parse to zero and otherwise strips leading
            // zeros, so "04" reads "4"; a non-numeric result throws and the tick is skipped.
            val formattedTime = if (formatSecond(duration).toInt() > 0) {
                formatSecond(duration).trimStart('0')
            } else {
                "0"
            }
            val buttonText = "Yes (" + fragment.requireActivity().getString(
                R.string.yes_pattern,
                formattedTime
            ) + ")"
            fragment.alertDialog.binding?.primaryButton?.text = buttonText
            fragment.alertDialog.binding?.primaryButton?.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.gray500
                )
            )
            fragment.alertDialog.binding?.primaryButton?.isClickable = false
            fragment.alertDialog.setCancelable(false)
            fragment.alertDialog.setSecondaryButton(
                "No",
                DismissOnNoTickListener(fragment = fragment, timer = this)
            )
        } catch (e: Exception) {
        }
    }
}
