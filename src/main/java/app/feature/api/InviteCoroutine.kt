/*
 * Invites a member into a next-gen small group through the repository's API with status "Invited",
 * and turns isDeferred into the integer inviteType. As a suspend function type, it can be passed
 * wherever a suspend () -> Response is expected.
 */
package app.feature.api

import app.api.ApiResponse
import retrofit2.Response

import app.util3.booleanToInt

class InviteCoroutine(
    private val viewModel: SmallGroupRepository,
    private val nextGenSmallGroupId: Int,
    private val isDeferred: Boolean,
    private val sendTo: Int,
    private val userInputId: Int?,
    private val continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Response<ApiResponse<Any>> {

    override suspend fun invoke() = viewModel.api.inviteNGSCommunityMemberWithChild(
        nextGenSmallGroupId = nextGenSmallGroupId,
        inMemberType = 1,
        inviteType = booleanToInt(isDeferred),
        sendTo = sendTo,
        userInputId = userInputId,
        memberStatus = "Invited"
    )
}
