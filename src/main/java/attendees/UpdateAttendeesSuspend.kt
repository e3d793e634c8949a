/*
 * Saves the attendee list for the view model's appointment. In viewModelScope it resets
 * saveResult, sends each member's id to submitInvites with -1 for a missing id, and posts the
 * outcome to saveResult.
 */
package attendees

import androidx.lifecycle.viewModelScope
import id_.norrilor.android.data.model.SmallGroupAttendee
import kotlinx.coroutines.launch
import app.player.LiveDataUtils.reset
import app.menu.toResource

internal fun ParticipantsViewModel.updateAttendees(attendees: ArrayList<SmallGroupAttendee>?, department: String?) {

    viewModelScope.launch {
        reset(null, saveResult)

        saveResult.value = repository.submitInvites(
            appointmentId,
            attendees?.map { it.smallGroupMemberId ?: -1 }?.let { ArrayList(it) },
            department
        ).toResource()
    }
}
