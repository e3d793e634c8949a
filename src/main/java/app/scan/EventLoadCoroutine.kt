/*
 * Follows the same steps as the check-out load, but runs a CheckInContinuation and posts its
 * result to eventsLiveData.
 */
package app.scan

import app.events.ui.CheckInContinuation

import app.menu.CoroutineRunner
import app.menu.toResource

import app.player.LiveDataUtils

class EventLoadCoroutine(
    private val viewModel: ScanViewModel,
    private val id : Int
) {
    suspend operator fun invoke(){
        val eventsLiveData = viewModel.eventsLiveData
        LiveDataUtils.setLoading(null, eventsLiveData)
        // The id passed in becomes the continuation's query, and the repository comes from the
        // view model.
        val events = CoroutineRunner.instance.runSuspending(
            CheckInContinuation(
                repository = viewModel.eventRepository,
                query =  id
            )
        )
        eventsLiveData.value = events.toResource()
    }
}
