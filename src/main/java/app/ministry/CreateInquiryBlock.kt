package app.ministry

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.ProgramTicketResponse
import kotlinx.coroutines.CoroutineScope

/**
 * The registration's program ticket by its ticket and event codes (ticketId: the ticket, when known), as the
 * block a dispatcher switch runs; the registration screen puts the result in its registration stream.
 */
class CreateInquiryCoroutine(
    private val repository: VolunteerRepo,
    private val ticketCode: String,
    private val eventCode: String,
    private val ticketId: Int?
) : suspend (CoroutineScope) -> ApiResult<ProgramTicketResponse> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<ProgramTicketResponse> =
        CoroutineRunner.instance.runSuspending { repository.api.getProgramTicketByCode(ticketCode, eventCode, ticketId) }
}
