/*
 * Function object that hands each received attendee list straight to the fragment's attendee
 * adapter through setAttendees.
 */
package attendees

import id_.norrilor.android.data.model.SmallGroupAttendee

class AttendeeListHandler(val fragment: ParticipantsFragment) : (ArrayList<SmallGroupAttendee>) -> Unit {
    override fun invoke(attendees: ArrayList<SmallGroupAttendee>) {
        fragment.attendeeAdapter.setAttendees(attendees)
    }
}
