/*
 * Holds the state of the appointment participants screen: the appointment id, the fetched
 * appointment, the editable attendee list and the save result. Each value is a MutableLiveData
 * that ParticipantsFragment writes directly and that is also exposed read-only for observing.
 */
package attendees

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository as NextGenRepository
import id_.norrilor.android.data.model.SmallGroupAttendee
import app.response.NextGenMembersParticipantResponse
import app.menu.Resource2

class ParticipantsViewModel @ViewModelInject constructor(
    val repository: NextGenRepository
) : ViewModel() {

    /**
     * Null until the fragment sets it from its arguments; it is passed unchecked to the fetch and
     * to submitInvites.
     */
    var appointmentId: Int? = null

    val appointmentResult = MutableLiveData<Resource2<NextGenMembersParticipantResponse>>()
    val appointmentLiveData: LiveData<Resource2<NextGenMembersParticipantResponse>>
        get() = appointmentResult

    val attendeesResult = MutableLiveData<ArrayList<SmallGroupAttendee>>()
    val attendeesLiveData: LiveData<ArrayList<SmallGroupAttendee>>
        get() = attendeesResult

    val saveResult = MutableLiveData<Resource2<Any>>()
    val saveResultLiveData: LiveData<Resource2<Any>>
        get() = saveResult

    /** Sends the picked attendees, or the typed names, as the appointment's invites (updateAttendees). */
    fun submitAttendees(attendees: ArrayList<SmallGroupAttendee>?, text: String?) = updateAttendees(attendees, text)
}
