package app.program

import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource

suspend fun MerchandiseViewModel.loadEventById(userEventId: String) {
    // Observers see loading first; the worker's result then replaces it.
    LiveDataUtils.setLoading(null, submitResult)
    val result = CoroutineRunner.instance.runSuspending(
        SubmitEventTicketWorker(eventRepository, userEventId, null)
    )
    submitResult.value = result.toResource()
}

/** The same load as a launch block (the third value is the coroutine the launch supplies). */
class LoadEventByIdCoroutine(
    private val viewModel: MerchandiseViewModel,
    private val userEventId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadEventById(userEventId)
}
