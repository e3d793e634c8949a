/*
 * Fetches next-gen member-role users for start then end; an instance serves as a suspend lambda
 * yielding the Retrofit response.
 */
package app.feature.api

import app.api.ApiResponse
import retrofit2.Response

class PageRangeCall(private val repo: SmallGroupRepository, private val start: Int, private val end: Int, private val continuation: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Response<ApiResponse<app.response.NextGenAvailableRolesResponse>> {
    override suspend fun invoke() = repo.api.getNextGenSmallGroupMemberRoleUser(start, end)
}
