package app.account.edit

import android.view.View
import androidx.navigation.fragment.findNavController
import appointment.AppointmentFragment2
import appointment.AppointmentFragment2Directions
import id_.norrilor.android.data.model.Appointment

/**
 * Shared click listener; kind 1 (the one its callers use) is the appointment screen's attendance
 * button: it opens the attendance step for the loaded appointment, as the screen's own button does
 * (missing ids go as 0, a missing appointment as an empty one).
 */
class AccountActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = target as AppointmentFragment2
        val viewModel = fragment.viewModel
        fragment.findNavController().navigate(
            AppointmentFragment2Directions.actionAttendance(
                viewModel.appointment ?: Appointment(),
                viewModel.appointmentId?.toLong() ?: 0,
                viewModel.smallGroupId ?: 0,
                viewModel.smallGroupMemberId?.toLong() ?: 0
            )
        )
    }
}
