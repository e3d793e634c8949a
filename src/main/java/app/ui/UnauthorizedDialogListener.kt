package app.ui

import android.content.DialogInterface
import android.content.Intent
import id_.norrilor.android.feature.auth.logout.LogoutActivity

/**
 * The unauthorized dialog's button: closes the dialog and opens LogoutActivity, which logs out and
 * returns to the sign-in screen.
 */
class UnauthorizedDialogListener(private val activity: BaseActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.startActivity(Intent(activity, LogoutActivity::class.java))
    }
}
