/*
 * Changes a member's role in a small group by sending the group and user ids and a nullable role
 * id with action "ChangeRole".
 */
package app.feature.api

import app.api.ApiResponse
import retrofit2.Response

/**
 * Implements a suspend function type that returns the Retrofit response, so an instance can be
 * passed or called like a suspending lambda.
 */
class ChangeRoleAction(
        private val groupId: Int,
        private val userId: Int,
        private val owner: SmallGroupRepository,
        private val roleId: Int?,
    private val continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Response<ApiResponse<Any>> {
    override suspend fun invoke() =
        owner.api.updateNextGenSmallGroupMemberAction(groupId, userId, roleId, "ChangeRole")
}
