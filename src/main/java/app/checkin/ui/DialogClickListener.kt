package app.checkin.ui

import android.app.Dialog
import android.view.View

/** A button of the scan's eligibility dialog (kind 0): closes [dialog], then runs [action]. */
class DialogClickListener(private val kind: Int, private val action: () -> Any?, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        action()
    }
}
