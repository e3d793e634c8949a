/*
 * Drives the confirm button of the countdown sheet as a CountDownTimer firing once per second.
 * Each tick shows the remaining time through the warning_confirm_text string and keeps the button
 * disabled. The finish step enables the button with a fixed label and makes a click dismiss the
 * host sheet.
 */
package app.selection

import id_.norrilor.android.R
import android.os.CountDownTimer
import app.databinding.CountdownConfirmSheetBinding
import app.util3.formatSecond
import java.util.Date

class ButtonCountdownTimer(
	private val binding: CountdownConfirmSheetBinding,
	private val host: CountdownConfirmDialogFragment,
	millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

	override fun onFinish() {
		with(binding) {
			try {
				okButton.text = "OK, saya paham"
				okButton.isEnabled = true

				okButton.setOnClickListener {
					host.dismiss()
				}
			} catch (e: Exception) {
			}
		}
	}

	override fun onTick(millisUntilFinished: Long) {
		with(binding) {
			try {
				// Any exception in a tick or at finish is caught and ignored, so the button keeps
				// its last state.
				val formattedSecond = formatSecond(Date(millisUntilFinished)).toInt()

				okButton.text = host.requireContext().resources.getString(
					R.string.warning_confirm_text,
					if (formattedSecond > 0) {
						formatSecond(Date(millisUntilFinished)).padStart(1, '0')
					} else {
						"0"
					}
				)

				okButton.isEnabled = false
				okButton.isClickable = false
			} catch (e: Exception) {
			}
		}
	}
}
