/*
 * Click handler set once the countdown finishes: it dismisses the fragment's alert dialog and
 * cancels the timer it was given.
 */
package app.account.edit

import android.content.DialogInterface

class DialogDismissListener(private val fragment: DeleteAccountFragment, private val timer: DialogCountdownTimer) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.alertDialog.dismiss()
        timer.cancel()
    }
}
