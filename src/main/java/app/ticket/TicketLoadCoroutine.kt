/*
 * Loads one page of events into viewModel.courseSource. It first sets Loading, then runs an
 * UpdateItemLambda through CoroutineRunner with the stored filters and the view model's
 * filterText, and stores the converted result.
 */
package app.ticket

import app.events.ui.UpdateItemLambda
import app.menu.CoroutineRunner
import app.menu.Resource2
import app.menu.toResource

class TicketLoadCoroutine(
    private val viewModel: RegistrationViewModel,
    private val eventId: Int,
    private val eventCode: String,
    private val startDate: String,
    private val endDate: String,
    private val location: String,
    private val category: String,
    private val status: String,
    private val ticketLimit: Int?,
    private val quantity: Int?,
    private val pageNumber: Int?,
    private val pageSize: Int?
) {
    suspend operator fun invoke() {
        viewModel.courseSource.value = Resource2.Loading()
        // A null filterText is sent as an empty query, so the call never gets a null text.
        val q = viewModel.filterText ?: ""
        val response = CoroutineRunner.instance.runSuspending(
            UpdateItemLambda(
                viewModel.eventRepository,
                eventId,
                eventCode,
                0,
                endDate,
                startDate,
                location,
                category,
                status,
                ticketLimit,
                quantity,
                pageNumber,
                q,
                pageSize
            )
        ).toResource()
        // This replaces the Loading state set at the start.
        viewModel.courseSource.value = response
    }
}
