package app.checkin.ui

import id_.norrilor.android.feature.common.ScanQrFragment

/**
 * The scan screen's "join the waiting list" (kind 0) of a full class: goes on to the scanned
 * class's programs as a class with room does.
 */
class FragmentCallback(private val fragment: ScanQrFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadCourse(fragment.viewModel.selectedCourse?.id)
    }
}
