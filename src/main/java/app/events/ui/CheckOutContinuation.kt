package app.events.ui

class CheckOutContinuation(
    private val owner: PageRepository,
    private val coupleId: Int
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ScanQrResponse>> {
    /**
     * Same attendance call as check-in, differing only in the "checkout" action string.
     */
    override suspend fun invoke() =
        owner.api.updateProgramTicketAttendance(coupleId, "checkout")

    companion object {
        /** The scan screen's call form: the repository and the scanned ticket's id. */
        operator fun invoke(repository: PageRepository, query: Int) = CheckOutContinuation(repository, query)
    }
}
