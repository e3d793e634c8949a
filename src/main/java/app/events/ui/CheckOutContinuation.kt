package app.events.ui

class CheckOutContinuation(
    private val owner: PageRepository,
    private val coupleId: Int
) {
    /**
     * Same attendance call as check-in, differing only in the "checkout" action string.
     */
    suspend operator fun invoke() =
        owner.api.updateProgramTicketAttendance(coupleId, "checkout")
}
