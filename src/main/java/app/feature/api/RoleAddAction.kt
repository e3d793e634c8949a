/*
 * Adds a role for a user at the given event by calling the API with action "AddRole".
 */
package app.feature.api

import app.api.ApiResponse
import retrofit2.Response

/**
 * Can be called like a suspending lambda that returns the Retrofit response.
 */
class RoleAddAction(
    private val owner: SmallGroupRepository,
    private val userId: Int,
    private val roleId: Int,
    private val eventId: Int,
    private val continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Response<ApiResponse<Any>> {
    override suspend fun invoke() =
        owner.api.updateNextGenSmallGroupMemberRole(userId, roleId, eventId, "AddRole")
}
