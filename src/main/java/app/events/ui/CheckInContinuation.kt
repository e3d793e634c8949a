package app.events.ui

class CheckInContinuation(
    private val owner: PageRepository,
    private val coupleId: Int
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ScanQrResponse>> {
    /**
     * Sends coupleId with the literal action "checkin" to the attendance update.
     */
    override suspend fun invoke() =
        owner.api.updateProgramTicketAttendance(coupleId, "checkin")

    companion object {
        /** The scan screen's call form: the repository and the scanned ticket's id. */
        operator fun invoke(repository: PageRepository, query: Int) = CheckInContinuation(repository, query)
    }
}
