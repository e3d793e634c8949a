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

/** The same ticket reload as a launch block (the second value is the coroutine the launch supplies). */
class LoadTicketsCoroutine2(
    private val viewModel: MaritalHistoryViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadTickets()
}
