package app.ticket

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.menu.toResource

suspend fun ProgramTicketViewModel.loadTicketStatus(programId : Int?) {
    // Clearing first means observers see null until the status result arrives.
    mutableMessage.value = null
    eventRepository.loadUser(programId ?: -1).let { result ->
        mutableMessage.value = result.toResource()
    }
}

/** [loadTicketStatus] as the block the companion list launches for one id (the continuation slot unused). */
class LoadTicketStatusCoroutine(
    private val viewModel: ProgramTicketViewModel,
    private val programId: Int?,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTicketStatus(programId)
}
