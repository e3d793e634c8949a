/*
 * Marks the tickets state as loading, fetches tickets for the selected date (null when none is
 * selected) on the IO dispatcher, then publishes the wrapped result.
 */
package app.ticket

import app.player.LiveDataUtils.setLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.menu.toResource
import app.util3.formatIsoDate

suspend fun loadDate(viewModel: CourseTicketViewModel): Unit {
    setLoading(null, viewModel.ticketsState)
    val date = viewModel.selectedDate?.formatIsoDate()
    viewModel.ticketsState.value = withContext(Dispatchers.IO) {
        viewModel.eventRepository.fetchTickets(date = date)
    }.toResource()
}
