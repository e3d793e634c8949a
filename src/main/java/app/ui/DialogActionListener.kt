package app.ui

import android.content.DialogInterface

/** BaseActivity.showDialog's OK button: closes the dialog, then runs the given action. */
class DialogActionListener(private val action: (() -> Unit)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        action?.invoke()
    }
}
