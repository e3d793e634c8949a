package app.program.inject

import app.menu.toResource

/**
 * Uses -1 when no event is set. It assigns LiveData.value, so it must run on the main thread.
 */
internal suspend fun TicketPaymentSummaryViewModel.loadDetail(typeId: Int) {
    mutableDetail.value = toResource(eventRepository.loadOnIo((event?.id) ?: -1, typeId, null))
}

/** The same load as a launch block (the hybrid type tap; the third value is the launch's coroutine). */
class LoadDetailContinuation(
    private val viewModel: TicketPaymentSummaryViewModel,
    private val typeId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadDetail(typeId)
}
