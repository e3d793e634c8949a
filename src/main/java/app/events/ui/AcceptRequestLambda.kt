package app.events.ui

class AcceptRequestLambda(private val repository: PageRepository, private val requestId: Int, private val timeout: Int) {
    /**
     * The response is always "Accept"; only requestId and timeout vary.
     */
    suspend operator fun invoke(): Any? =
        repository.api.respondProgramTicketApproval(requestId, timeout, "Accept")
}
