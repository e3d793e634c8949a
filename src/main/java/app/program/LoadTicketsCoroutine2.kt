package app.program

import androidx.lifecycle.viewModelScope
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.launch

fun MaritalHistoryViewModel.loadTickets() {
    viewModelScope.launch {
        LiveDataUtils.postLoading(null, draftResult)
        // Each missing id is sent as -1, so the request always gets three values.
        draftResult.value = eventRepository.getTickets(
            programTicket?.id ?: -1,
            pendingId ?: -1,
            pendingIndex ?: -1
        ).toResource()
    }
}
