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

/** The same load as a launch block: the participant sheet adds a participant by name and e-mail. */
class LoadEventCoroutine(
    private val viewModel: ParticipantSelectViewModel,
    private val name: String,
    private val email: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadEvent(viewModel, name, email)
}
