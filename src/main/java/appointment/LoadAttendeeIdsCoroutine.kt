/*
 * Sends the picked attendees' member ids and the query to the repository's invite call for the
 * current appointment. It posts a loading state and then the result to attendeeIdsLiveData, which
 * the fragment observes.
 */
package appointment

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import id_.norrilor.android.data.model.SmallGroupAttendee
import kotlinx.coroutines.launch
import app.menu.toResource

fun loadAttendeeIds(
    viewModel: AppointmentAttendeesViewModel,
    attendees: ArrayList<SmallGroupAttendee>?,
    query: String?
) {
    viewModel.viewModelScope.launch {
        LiveDataUtils.setLoading(null, viewModel.attendeeIdsLiveData)
        val liveData = viewModel.attendeeIdsLiveData
        val appointmentId = viewModel.appointmentId
        // Attendees without a member id are sent as -1
        val ids = attendees?.map { it.smallGroupMemberId ?: -1 }?.let { ArrayList(it) }
        liveData.value = viewModel.appointmentRepository.invite(appointmentId, ids, query).toResource()
    }
}
