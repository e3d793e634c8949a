/*
 * Parent-side counterpart of RequestCoroutine, which also sends an approval message. As a suspend
 * function type, it fits wherever a suspend () -> Response is expected.
 */
package app.feature.api

import app.api.ApiResponse
import retrofit2.Response

class RequestWithMessageCoroutine(
    private val viewModel: SmallGroupRepository,
    private val nextGenSmallGroupId: Int,
    private val nextGenSCMemberId: Int,
    private val approveMessage: String
) : suspend () -> Response<ApiResponse<Any>> {

    override suspend fun invoke() = viewModel.api.respondNGSCommunityRequestForParent(
        nextGenSmallGroupId = nextGenSmallGroupId,
        nextGenSCMemberId = nextGenSCMemberId,
        approveMessage = approveMessage,
        memberStatus = "Requested"
    )
}
