package app.ministry.assignment2

import app.player.clear
import app.menu.toResource

class LoadByIdCoroutine(private val viewModel: ParticipantViewModel) {

    suspend fun invokeSuspend() {
        // Cleared first, then filled from a request keyed only by volunteerId.
        viewModel.resultSource.clear()
        viewModel.resultSource.value = viewModel.ministryRepository.updateRequest(
            volunteerId = viewModel.volunteerId,
        ).toResource()
    }

}
