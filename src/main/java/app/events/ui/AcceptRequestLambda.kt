/*
 * A suspend function object that answers one program ticket approval by sending its request id,
 * its timeout and the fixed reply "Accept".
 */
package app.events.ui

class AcceptRequestLambda(private val repository: PageRepository, private val requestId: Int, private val timeout: Int) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketApprovalResponse>> {
    /**
     * The API is called directly, so the caller gets the raw Retrofit response to unwrap.
     */
    override suspend fun invoke(): retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketApprovalResponse>> =
        repository.api.respondProgramTicketApproval(requestId, timeout, "Accept")
}
