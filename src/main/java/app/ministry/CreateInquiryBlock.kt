package app.ministry

import app.menu.ApiResult
import app.response.MinistryAssignmentResponse
import kotlinx.coroutines.CoroutineScope

/** [createInquiryCoroutine] as the block a dispatcher switch runs. */
class CreateInquiryCoroutine(
    private val repository: VolunteerRepo,
    private val title: String,
    private val description: String,
    private val sendToUpperLeader: Int?
) : suspend (CoroutineScope) -> ApiResult<MinistryAssignmentResponse> {
    override suspend fun invoke(scope: CoroutineScope) =
        repository.createInquiryCoroutine(title, description, sendToUpperLeader)
}
