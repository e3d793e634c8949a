package app.ticket

import app.menu.toResource

suspend fun ProgramTicketViewModel.loadTicketStatus(programId : Int?) {
    // Clearing first means observers see null until the status result arrives.
    mutableMessage.value = null
    eventRepository.loadUser(programId ?: -1).let { result ->
        mutableMessage.value = result.toResource()
    }
}
