/*
 * Marks the merchandise result as loading, runs the event load through the coroutine runner, then
 * publishes the outcome as a resource; with no course the id sent is -1.
 */
package app.program

import app.events.ui.LoadEventWorker
import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource

suspend fun MerchandiseViewModel.loadEvents() {
    LiveDataUtils.setLoading(null, merchandiseResult)
    val result =
        CoroutineRunner.instance.runSuspending(LoadEventWorker(eventRepository, course?.id ?: -1, null))
    merchandiseResult.value = result.toResource()

}
