package app.ministry.assignment2

import app.player.clear
import app.menu.toResource

class LoadListCoroutine(private val viewModel: ParticipantViewModel) {

    suspend fun invokeSuspend() {
        // Writes to actionSource rather than resultSource. The ministries are looked up by
        // volunteerId.
        viewModel.actionSource.clear()
        viewModel.actionSource.value =
            viewModel.ministryRepository.getMinistriesByCampus(viewModel.volunteerId).toResource()
    }

}
