/*
 * Forwards a click to the holder's listener as an attend request, only when the holder's view type
 * is "leader" in any letter case and isLeader is true.
 */
package appointment

import android.view.View
import app.response.AppointmentAttendanceResponse
import java.util.Locale

class LeaderClickListener(
    private val owner: AppointmentViewHolder,
    private val isLeader: Boolean,
    private val appointmentResponse: AppointmentAttendanceResponse
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Handle leader button click
        if (owner.viewType.lowercase(Locale.ROOT) == "leader" && isLeader) {
            // Null when the response has no appointment, and passed on as null.
            val appointmentId = appointmentResponse.appointment?.id
            owner.listener.onAttendClick(appointmentId)
        }
    }
}
