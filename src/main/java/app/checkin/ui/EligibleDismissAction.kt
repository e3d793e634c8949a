package app.checkin.ui

import id_.norrilor.android.feature.common.ScanQrFragment

/** The close of the scan's eligibility dialog (kind 0): the camera opens for the next scan. */
class EligibleDismissAction(private val fragment: ScanQrFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.startCamera()
    }
}
