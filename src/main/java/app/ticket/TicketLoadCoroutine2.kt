/*
 * Marks loadState loading, runs loadSession for the current companion through CoroutineRunner,
 * then stores the converted response in loadState.
 */
package app.ticket

import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils

suspend fun ticketLoadCoroutine2(viewModel: FamilyTicketViewModel) {
    // Mark the state as loading
    LiveDataUtils.setLoading(null, viewModel.loadState)
    // Without a companion, -1 is sent.
    val familyId = viewModel.familyCompanion?.id ?: -1
    val eventRepository = viewModel.eventRepository
    val response = CoroutineRunner.instance.runSuspending {
        eventRepository.loadSession(familyId)
    }
    viewModel.loadState.value = response.toResource()
}
