package app.program

import app.events.ui.SubmitEventTicketWorker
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
