/*
 * Runs the events screen's first load: it marks the view model's mutableEvents as loading, runs
 * EventTableTask on the IO dispatcher, and then sets the converted result back on the caller's
 * context.
 */
package app.events.ui

import app.menu.ApiResult
import app.menu.toResource
import app.player.LiveDataUtils
import app.response.EventFilterResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitialLoadCoroutine(private val viewModel: EventListViewModel) {
    suspend operator fun invoke() {
        val liveData = viewModel.mutableEvents
        LiveDataUtils.setLoading(null, liveData)
        val result = withContext(Dispatchers.IO) {
            EventTableTask(viewModel.eventRepository)()
        } as ApiResult<EventFilterResponse>
        liveData.value = result.toResource()
    }
}
