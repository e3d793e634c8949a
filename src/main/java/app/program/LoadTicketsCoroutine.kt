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
