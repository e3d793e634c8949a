/*
 * Loads one item's range of events into the ticket view model's eventsLiveData. It posts a loading
 * state first, runs PageRangeLambda through CoroutineRunner and stores the converted result.
 */
package app.ticket

import app.events.ui.PageRangeLambda
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils

class LoadItemLambda(
    private val viewModel: TicketViewModel,
    private val itemId: Int
) {
    suspend operator fun invoke() {
        val liveData = viewModel.eventsLiveData
        LiveDataUtils.postLoading(null, liveData)

        // A null categoryId is sent as -1.
        val categoryId = viewModel.categoryId ?: -1

        val response = CoroutineRunner.instance.runSuspending(
            PageRangeLambda(
                viewModel.eventRepository,
                itemId,
                categoryId
            )
        )

        liveData.value = response.toResource()
    }
}
