/*
 * Counts down on the ticket info dialog's OK button, ticking once per second. Each tick shows the
 * remaining seconds, greys the button and blocks clicks and cancelling. When time runs out, the
 * button turns primary-coloured and gets a dismiss listener. Every step swallows exceptions, such
 * as requireContext failing on a detached fragment.
 */
package app.ticket

import id_.norrilor.android.R
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import app.util3.formatSecond
import java.util.Date

class TicketCountdownTimer(
    private val fragment: TicketDetailFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        try {
            val d = fragment.ticketInfoDialog
            d.binding?.okButton?.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)
            )
            d.setCancelable(false)
            d.setSecondaryButton("OK", DismissClickListener2(fragment, this))
        } catch (_: Exception) {
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        try {
            val time = Date(millisUntilFinished)

            // If formatSecond returns "07", this shows "7"; "00" parses to 0 and shows "0". A
            // non-numeric result throws, and that tick is skipped.
            val seconds = if (formatSecond(time).toInt() > 0)
                formatSecond(time).trimStart('0')
            else
                "0"

            val okText = "OK (" +
                    fragment.resources.getString(R.string.plural_sec, seconds) +
                    ")"

            val d = fragment.ticketInfoDialog

            d.binding?.okButton?.text = okText
            d.binding?.okButton?.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.colorTextGrey)
            )
            d.binding?.okButton?.isClickable = false
            d.setCancelable(false)
        } catch (_: Exception) {
        }
    }
}
