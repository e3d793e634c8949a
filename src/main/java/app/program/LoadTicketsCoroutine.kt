package app.program

import app.menu.toResource

suspend fun TicketSummaryViewModel.loadTickets() {
    // No loading state is posted first; -1 is used without a course.
    val result = eventRepository.loadOnIo(
        programId = course?.id ?: -1,
        ticketingId = hybridType?.id,
        hariId = null
    )
    mutableTickets.value = result.toResource()
}

/** The same load as a launch block (the ticket summary's agreement box starts it). */
class LoadTicketsCoroutine(private val viewModel: TicketSummaryViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadTickets()
}
