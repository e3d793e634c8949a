/*
 * Marks ticketsState loading, runs invalidateEntry on the IO dispatcher, then stores the converted
 * response back in the calling context.
 */
package app.ticket

import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun courseTicketLoadCoroutine(viewModel: CourseTicketViewModel) {
    // Mark the state as loading
    LiveDataUtils.setLoading(null, viewModel.ticketsState)
    // A null companionId is sent as -1.
    val familyId = viewModel.companionId ?: -1
    val eventRepository = viewModel.eventRepository
    val response = withContext(Dispatchers.IO) {
        eventRepository.invalidateEntry(familyId)
    }
    viewModel.ticketsState.value = response.toResource()
}
