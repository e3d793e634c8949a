/*
 * Marks the detail state as loading, fetches the family for the given id filtered by the view
 * model's keyword (falling back to an empty query), then publishes the wrapped result.
 */
package app.ticket

import app.player.LiveDataUtils.setLoading
import app.menu.CoroutineRunner
import app.menu.toResource

suspend fun loadFamily(viewModel: CourseTicketViewModel, familyId: Int): Unit {
    setLoading(null, viewModel.ticketDetailState)
    val query = viewModel.keyword ?: ""
    viewModel.ticketDetailState.value = CoroutineRunner.runSuspending {
        viewModel.eventRepository
            .fetchFamily(id = familyId, query = query)
    }.toResource()
}
