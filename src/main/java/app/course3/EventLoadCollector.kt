package app.course3

import app.menu.toResource

suspend fun TransitionViewModel.collectEventLoad() {
    // A null requestId is sent as -1; the result goes to familyData.
    familyData.value = toResource(eventRepository.loadOnIo(requestId ?: -1, null, null))
}

/** The same load as a block for the caller's own launch (the user result handler launches it). */
class EventLoadCollector(
    private val viewModel: TransitionViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.collectEventLoad()
    }
}
