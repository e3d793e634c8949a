/*
 * Counts down the given timeout and does nothing on each one-second tick. When time runs out, it
 * presses the dialog's positive button through the listener, or simply dismisses the dialog when
 * no listener is set.
 */
package app.checkin.ui

import android.content.DialogInterface
import android.os.CountDownTimer

class AutoDismissTimer(
    val            listener: DialogInterface.OnClickListener?,
    val              dialog: MessageDialog,
    timeout               : Long
) : CountDownTimer(timeout, 1000) {

    /** The timeout in milliseconds as an Int, as ScanQrFragment passes it. */
    constructor(listener: DialogInterface.OnClickListener?, dialog: MessageDialog, timeout: Int) :
        this(listener, dialog, timeout.toLong())

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        listener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE) ?: dialog.dismiss()
    }
}
