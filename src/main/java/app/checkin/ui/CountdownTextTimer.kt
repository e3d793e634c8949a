/*
 * Counts down on a text view, writing the limited-time message with the remaining seconds once per
 * second. When the count ends, the same view becomes a green "OK" button that dismisses the
 * dialog.
 */
package app.checkin.ui

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import id_.norrilor.android.R
import app.databinding.FragmentNextGenParticipantsBinding
import app.util3.formatSecond
import java.util.Date

class CountdownTextTimer(
    val    binding: FragmentNextGenParticipantsBinding,
    val     dialog: SimpleDialog,
    timeout      : Long
) : CountDownTimer(timeout, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        try {
            val time = Date(millisUntilFinished)
            // A zero reading shows "0", because trimming leading zeros from "00" would leave
            // nothing. Other readings lose their leading zeros, so "05" becomes "5". A reading
            // that is not numeric throws, and that tick is skipped.
            val sec = if (formatSecond(time).toInt() > 0)
                formatSecond(time).trimStart('0')
            else
                "0"
            val msg = dialog.context.resources.getString(R.string.limited_time, sec)
            binding.text.text = msg
            binding.text.setBackgroundColor(ContextCompat.getColor(dialog.context, R.color.purple))
            // The view stays unclickable while counting. It only gets a click listener in
            // onFinish.
            binding.text.isClickable = false
        } catch (e: Exception) {
            return
        }
    }

    override fun onFinish() {
        try {
            binding.text.text = "OK, saya paham"
        } catch (e: Exception) {
            // If the text cannot be set, the background and listener are not applied either.
            return
        }
        try {
            binding.text.apply {
                setBackgroundColor(ContextCompat.getColor(dialog.context, R.color.green_steel_300))
                // Type 0 makes DialogActionListener cast its target to SimpleDialog and dismiss
                // it.
                setOnClickListener(DialogActionListener(dialog, 0))
            }
        } catch (e: Exception) {
        }
    }
}
