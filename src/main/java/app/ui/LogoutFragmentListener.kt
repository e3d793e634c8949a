package app.ui

import android.content.DialogInterface
import android.content.Intent
import id_.norrilor.android.feature.auth.logout.LogoutActivity

/**
 * The session-expired dialog's continue action: closes the dialog and opens LogoutActivity, which
 * logs out and returns to the sign-in screen.
 */
class LogoutFragmentListener(private val fragment: BaseFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.startActivity(Intent(fragment.requireContext(), LogoutActivity::class.java))
    }
}
