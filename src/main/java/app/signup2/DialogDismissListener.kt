/*
 * Dialog button handler: it re-enables scanning on the host CameraFragment, reopens its camera
 * view, then dismisses the dialog.
 */
package app.signup2

import android.content.DialogInterface

class DialogDismissListener(private val host: CameraFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        host.scanEnabled = true
        host.binding!!.cameraView.open()
        dialog.dismiss()
    }
}
