package app.sheet

import android.content.Context
import android.content.DialogInterface
import ui.dialog.MessageDialog

/** Sheets of action buttons. */
object ActionSheet {
    /** The contact choices of a member (WhatsApp, call, e-mail): one button each, shown as a dialog. */
    class CallBottomSheet(context: Context) {
        private val builder = MessageDialog.Builder(context)

        fun addButton(text: String, listener: DialogInterface.OnClickListener) {
            builder.addButton(text, listener)
        }

        fun show() = builder.show()
    }
}
