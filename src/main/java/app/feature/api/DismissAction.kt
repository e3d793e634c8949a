package app.feature.api

import app.api.ApiResponse
import retrofit2.Response

/**
 * The join request the next-gen list's save sends (NextGenListSaveCoroutine): asks for the child
 * (userId) to join the group, status "Requested", with the reason given (none from the list).
 */
class DismissAction(
    private val owner: SmallGroupRepository,
    private val groupId: Int,
    private val userId: Int,
    private val reason: String?
) : suspend () -> Response<ApiResponse<Any>> {
    override suspend fun invoke() =
        owner.api.respondNextGenSmallGroupRequest(groupId, userId, reason, "Requested")
}
