package app.appointment

import android.view.View
import id_.norrilor.android.data.model.NextGenAppointmentAttendee

/** A tap on an attendee row of the next-gen appointment toggles that attendee's presence. */
class AttendeeRowClickListener(
    private val adapter: NextGenAttendeeAdapter,
    private val attendee: NextGenAppointmentAttendee
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AttendeeStatusAction(attendee, adapter.callback2)()
    }
}
