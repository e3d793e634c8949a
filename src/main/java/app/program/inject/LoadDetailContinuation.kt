package app.program.inject

import app.menu.toResource

/**
 * Uses -1 when no event is set. It assigns LiveData.value, so it must run on the main thread.
 */
internal suspend fun TicketPaymentSummaryViewModel.loadDetail(typeId: Int) {
    mutableDetail.value = toResource(eventRepository.loadOnIo((event?.id) ?: -1, typeId, null))
}
