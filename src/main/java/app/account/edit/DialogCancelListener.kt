/*
 * Click handler that closes the fragment's alert dialog and then stops the countdown timer that
 * was updating it.
 */
package app.account.edit

import android.content.DialogInterface

class DialogCancelListener(private val fragment: DeleteAccountFragment, private val timer: DialogCountdownTimer) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.alertDialog.dismiss()
        timer.cancel()
    }
}
