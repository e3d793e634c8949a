package app.account.edit

import android.content.DialogInterface

/** The confirmation dialog's confirm button: sends the entered code (OtpVerifyAction). */
class OtpConfirmListener(private val verifyAction: OtpVerifyAction) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        verifyAction()
    }
}
