/*
 * Holds the appointment id and three LiveData streams for the attendees screen: members, picked
 * attendees and the invite result. Each stream is a private MutableLiveData exposed twice.
 * Observers get a read-only view, while the fragment and loadAttendeeIds use the mutable getter to
 * write results into it.
 */
package appointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.remote.AppointmentRepository
import id_.norrilor.android.data.model.SmallGroupAttendee
import id_.norrilor.android.data.model.SmallGroupMembersResponse
import javax.inject.Inject
import app.menu.Resource2

class AppointmentAttendeesViewModel @Inject constructor(
    val appointmentRepository: AppointmentRepository
) : ViewModel() {

    /**
     * Must be set before any request, because both the members load and the invite read it.
     */
    var appointmentId: Int? = null

    private val _membersLiveData = MutableLiveData<Resource2<SmallGroupMembersResponse>>()
    val publicMembers: LiveData<Resource2<SmallGroupMembersResponse>> = _membersLiveData
    val membersLiveData get() = _membersLiveData

    private val _attendeesLiveData = MutableLiveData<ArrayList<SmallGroupAttendee>>()
    val publicAttendees: LiveData<ArrayList<SmallGroupAttendee>> = _attendeesLiveData
    val attendeesLiveData get() = _attendeesLiveData

    private val _attendeeIdsLiveData = MutableLiveData<Resource2<Any>>()
    val publicAttendeeIds: LiveData<Resource2<Any>> = _attendeeIdsLiveData
    val attendeeIdsLiveData get() = _attendeeIdsLiveData

    /** Sends the chosen attendees (or the typed query) as the appointment's attendee ids. */
    fun loadAttendeeIds(attendees: List<*>?, query: String?) =
        appointment.loadAttendeeIds(this, attendees?.filterIsInstance<SmallGroupAttendee>()?.let { ArrayList(it) }, query)

}
