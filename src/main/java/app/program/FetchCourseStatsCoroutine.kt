/*
 * Loads course statistics for an EventViewModel: resultLiveData is marked loading, a
 * RangeFetchCoroutine for page 1 of the current course runs through CoroutineRunner, and its
 * converted result replaces the loading state.
 */
package app.program

import app.menu.CoroutineRunner
import app.menu.toResource
import app.events.ui.RangeFetchCoroutine
import app.player.setLoading

suspend fun EventViewModel.fetchCourseStatsCoroutine() {
    setLoading(null, resultLiveData)

    // withTicket is 1 only when includeTicket is exactly true; false or null send 0.
    CoroutineRunner.instance.runSuspending(
        RangeFetchCoroutine(
            eventRepository = eventRepository,
            programId = course?.id,
            page = 1,
            withTicket = if (includeTicket == true) 1 else 0
        )
    ).run {
        resultLiveData.value = toResource()
    }
}

/** The same load as a launch block (the second value is the coroutine the launch supplies). */
class FetchCourseStatsCoroutine(
    private val viewModel: EventViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchCourseStatsCoroutine()
}
