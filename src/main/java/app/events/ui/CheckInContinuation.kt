package app.events.ui

class CheckInContinuation(
    private val owner: PageRepository,
    private val coupleId: Int
) {
    /**
     * Sends coupleId with the literal action "checkin" to the attendance update.
     */
    suspend operator fun invoke() =
        owner.api.updateProgramTicketAttendance(coupleId, "checkin")
}
