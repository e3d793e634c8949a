package app.checkin.ui

import android.content.DialogInterface
import id_.norrilor.android.feature.common.ScanQrFragment

/** The end of the scan's timed message: the camera opens for the next scan. */
class MessageDismissAction(private val fragment: ScanQrFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.startCamera()
    }
}
