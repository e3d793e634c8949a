package app.albums

import android.view.View
import androidx.core.os.bundleOf
import app.checkin.CameraScanFragment
import app.checkin.CheckInAdapter
import id_.norrilor.android.data.model.ProgramCheckIn
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * A tap on an open check-in row: opens the camera scan for that check-in of the list's course
 * (kind 1 is the only row kind the list has).
 */
class CheckInClickListener(
    private val adapter: CheckInAdapter,
    private val checkIn: ProgramCheckIn,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val listFragment = adapter.fragment
        val scanFragment = CameraScanFragment().apply {
            arguments = bundleOf(
                "course_id" to listFragment.viewModel.courseId,
                "check_in_data" to checkIn,
            )
        }
        ScreenNavigator.replaceScreen(listFragment.requireActivity(), scanFragment, true)
    }
}
