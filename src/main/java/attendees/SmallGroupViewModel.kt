package attendees

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository as NextGenRepository
import app.menu.ApiResult
import app.menu.Resource2
import app.menu.toResource
import app.response.NextGenMembersParticipantResponse
import id_.norrilor.android.data.model.SmallGroupAttendee

/**
 * The next-gen appointment's participants (NextGenParticipantsFragment): the group, member and
 * appointment ids come from the screen's arguments; the appointment's participants are loaded into
 * [group] and shown through [memberState]; removing one sends the others as the attendees.
 */
class SmallGroupViewModel @ViewModelInject constructor(
    val repository: NextGenRepository
) : ViewModel() {

    var groupId: Int? = null
    var memberId: Int? = null
    var appointmentId: Int? = null

    val group = MutableLiveData<Resource2<NextGenMembersParticipantResponse>>()

    val memberState = MutableLiveData<ArrayList<SmallGroupAttendee>?>()
    val members: LiveData<ArrayList<SmallGroupAttendee>?> get() = memberState

    /** Loads the appointment's participants. */
    suspend fun loadAttendees() {
        group.value = Resource2.Loading(null)
        group.value = repository.appointmentFetch(appointmentId).toResource()
    }

    /** Drops [attendee] from the appointment: the remaining participants are saved as its attendees. */
    suspend fun removeAttendee(attendee: SmallGroupAttendee) {
        val remaining = ArrayList((memberState.value ?: ArrayList()).filter { it != attendee })
        val result = repository.submitInvites(
            appointmentId,
            ArrayList(remaining.map { it.smallGroupMemberId ?: -1 }),
            ""
        )
        if (result is ApiResult.Success) memberState.value = remaining
    }
}
