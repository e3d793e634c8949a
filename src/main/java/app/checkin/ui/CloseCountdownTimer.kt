/*
 * Counts down on a close button, showing the whole seconds left on each tick. When the count
 * reaches zero it turns the button into a working "Close" action for the dialog. Any exception
 * while updating the button is ignored.
 */
package app.checkin.ui

import android.content.DialogInterface
import android.os.CountDownTimer
import app.databinding.CloseButtonBinding
import app.information.CloseActionListener

class CloseCountdownTimer(
    val          binding: CloseButtonBinding,
    val    clickListener: DialogInterface.OnClickListener?,
    val           dialog: NoTitleDialog,
    timeout             : Long
) : CountDownTimer(
    timeout, 1000
) {

    override fun onTick(millisUntilFinished: Long) {
        try {
            // Integer division truncates, so 2500 ms shows "2". A tick with under 1000 ms left
            // gives 0, which enables Close before onFinish runs.
            val second = millisUntilFinished / 1000
            if (second == 0L) {
                binding.button.text = "Close"
                binding.button.setOnClickListener(CloseActionListener(1, clickListener, dialog))
            } else {
                binding.button.text = second.toString()
            }
        } catch (e: Exception) {
        }
    }

    override fun onFinish() {
        try {
            binding.button.apply {
                text    = "Close"
                // onFinish installs PositiveButtonDelegate, replacing any CloseActionListener set
                // on a zero tick.
                setOnClickListener(PositiveButtonDelegate(clickListener, dialog))
            }
        } catch (e: Exception) {
        }
    }
}
