/*
 * A suspend function object that updates a community member's status to "Removed" through the
 * repository's API, also sending "Removed" as the reason.
 */
package app.feature.api

import app.api.ApiResponse
import retrofit2.Response

class RemoveCoroutine(
    private val viewModel: SmallGroupRepository,
    private val nextGenSmallGroupId: Int
) : suspend () -> Response<ApiResponse<Any>> {

    override suspend fun invoke() = viewModel.api.updateNGSCommunityMemberWithReason(
        nextGenSCMemberId = nextGenSmallGroupId,
        memberStatus = "Removed",
        reason = "Removed"
    )
}
