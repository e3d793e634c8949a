package appointment

import android.os.Bundle
import androidx.navigation.NavDirections
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Appointment

/** The appointment screen's navigation actions, as the navigation graph's safe args name them. */
class AppointmentFragment2Directions private constructor() {

    private data class ActionAttendance(
        val appointment: Appointment,
        val appointmentId: Long,
        val smallGroupId: Int,
        val smallGroupMemberId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_attendance

        override fun getArguments(): Bundle = Bundle().apply {
            putParcelable("appointment", appointment)
            putLong("appointmentId", appointmentId)
            putInt("smallGroupId", smallGroupId)
            putLong("smallGroupMemberId", smallGroupMemberId)
        }
    }

    companion object {
        /** To the attendance screen of the appointment. */
        fun actionAttendance(appointment: Appointment, appointmentId: Long, smallGroupId: Int, smallGroupMemberId: Long): NavDirections =
            ActionAttendance(appointment, appointmentId, smallGroupId, smallGroupMemberId)
    }
}
