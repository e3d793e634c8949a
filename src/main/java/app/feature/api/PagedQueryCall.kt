/*
 * Fetches next-gen small-group member detail for page, always with 0 as second argument; usable as
 * a suspend lambda.
 */
package app.feature.api

import app.api.ApiResponse
import app.response.NextGenMemberDetailResponse
import retrofit2.Response

class PagedQueryCall(private val repo: SmallGroupRepository, private val page: Int) : suspend () -> Response<ApiResponse<NextGenMemberDetailResponse>> {
    override suspend fun invoke() = repo.api.getNextGenSmallGroupMemberDetail(page, 0)
}
