package app.ticket

import app.menu.toResource

suspend fun ProgramTicketViewModel.loadTicket() {
    // Clearing first means observers see null until the new result arrives.
    mutableEvent.value = null
    // With no ticket, the load is made with programId -1.
    val programId = ticket?.programId ?: -1
    eventRepository.loadOnIo(programId, null, 1).let { result ->
        mutableEvent.value = result.toResource()
    }
}
