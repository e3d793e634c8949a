/*
 * Shows a message dialog with a single OK button through MessageDialog.Builder; the title defaults
 * to an empty string when not given.
 */
package app.menu

import android.content.Context
import id_.norrilor.android.feature.common.MessageDialog

object AlertHelper {
    fun showAlert(
        context: Context,
        title: String = "",
        message: String
    ) {
        MessageDialog.Builder(context).apply {
            this.title = title
            this.message = message
            primaryText = "OK"
            primaryListener = ActionDialogClickListener(null)
        }.show()
    }
}
