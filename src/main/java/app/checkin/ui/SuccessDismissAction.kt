package app.checkin.ui

import id_.norrilor.android.feature.common.ScanQrFragment

/**
 * The OK of the scan's success dialog when the scan named a class (kind 0): goes on to that class
 * (its waiting-list offer or its programs), as [CourseAction] kind 0 does.
 */
class SuccessDismissAction(private val fragment: ScanQrFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        CourseAction(fragment, kind).invoke()
    }
}
