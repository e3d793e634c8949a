package app.information

import android.app.Dialog
import android.content.DialogInterface
import android.view.View

/**
 * The close button of a result dialog (kind 1, the QR result dialog once its countdown ends): the
 * dialog's listener gets a positive click if there is one, otherwise the dialog is dismissed.
 */
class CloseActionListener(
    private val kind: Int,
    private val listener: DialogInterface.OnClickListener?,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> if (listener != null) listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE) else dialog.dismiss()
        }
    }
}
