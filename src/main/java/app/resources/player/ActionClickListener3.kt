/*
 * Routes one click by kind: kind 0 asks the ResourcesActivity hosting an AudioPlayerFragment to
 * showPlayer with null, and any other kind opens an AppointmentAttendeesFragment for an
 * AttendeeListFragment's appointment. The owner must be the fragment type its kind expects,
 * because each branch casts it with as.
 */
package app.resources.player

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import appointment.AppointmentAttendeesFragment
import appointment.AttendeeListFragment
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.resources.ResourcesActivity

class ActionClickListener3(val kind: Int, val owner: Fragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = (owner as AudioPlayerFragment).activity as ResourcesActivity
                activity.showPlayer(null)
            }
            else -> owner.let {
                // The id is passed on under the "appointment_id" key. It becomes the new
                // fragment's arguments before the screen is replaced.
                val eventId = (owner as AttendeeListFragment).viewModel.appointmentId
                val bundle = Bundle()
                bundle.putSerializable("appointment_id", eventId)
                val appointmentAttendeesFragment = AppointmentAttendeesFragment()
                appointmentAttendeesFragment.setArguments(bundle)

                ScreenNavigator.NavigatorDefaults.replaceScreen(
                    owner.S0(),
                    appointmentAttendeesFragment
                )
            }
        }
    }
}
