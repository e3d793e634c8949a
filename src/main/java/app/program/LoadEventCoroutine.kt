package app.program

import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.setLoading

suspend fun loadEvent(
    viewModel: ParticipantSelectViewModel,
    projectId: String,
    churchId: String
) {

    val result = viewModel._result
    setLoading(null, result)

    val response = CoroutineRunner.run {
        viewModel.eventRepository.loadEvent(projectId, churchId)
    }

    // setValue must be called on the main thread, so this has to resume there.
    result.setValue(toResource(response))
}
