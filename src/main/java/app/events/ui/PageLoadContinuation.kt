/*
 * Invoking it calls updateProgramTicketCancelSoon with pageIndex and a fixed 0.
 */
package app.events.ui

class PageLoadContinuation(
    private val owner: PageRepository,
    private val pageIndex: Int
) {
    suspend operator fun invoke() =
        owner.api.updateProgramTicketCancelSoon(pageIndex, 0)
}
