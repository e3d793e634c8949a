package app.checkin.ui

import android.content.DialogInterface
import id_.norrilor.android.feature.common.ScanQrFragment

/** The end of the scan's error dialog: the camera opens for another try. */
class ErrorDismissAction(private val fragment: ScanQrFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.startCamera()
    }
}
