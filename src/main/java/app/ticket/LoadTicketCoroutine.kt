/*
 * Clears mutableEvent to null, then fills it with the repository's result for the ticket's
 * programId, using -1 when the ticket or its programId is null. LoadTicketCoroutine wraps this as
 * a launchable block.
 */
package app.ticket

import app.menu.toResource

suspend fun ProgramTicketViewModel.loadTicket() {
    mutableEvent.value = null
    val programId = ticket?.programId ?: -1
    eventRepository.loadOnIo(programId, null, 1).let { result ->
        mutableEvent.value = result.toResource()
    }
}

/** [loadTicket] as the launch block Java builds (the continuation slot unused). */
class LoadTicketCoroutine(
    private val viewModel: ProgramTicketViewModel,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadTicket()
}
