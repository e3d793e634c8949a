/*
 * Clears resultSource, then sets it to the repository's updateRequest result for the view model's
 * eventCode and eventId, converted by toResource.
 */
package app.ministry.assignment2

import app.player.clear
import app.menu.toResource

class LoadPageCoroutine(private val viewModel: ParticipantViewModel) {

    suspend fun invokeSuspend() {
        viewModel.resultSource.clear()
        viewModel.resultSource.value = viewModel.ministryRepository.updateRequest(
            eventCode = viewModel.eventCode,
            eventId = viewModel.eventId
        ).toResource()
    }

}
