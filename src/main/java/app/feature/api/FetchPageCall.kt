package app.feature.api

import app.api.ApiResponse
import app.response.NextGenTransitionResponse
import retrofit2.Response

/** One page of a next gen's transition requests, as a block the shared runner runs. */
class FetchPageCall(
    private val repository: SmallGroupRepository,
    private val page: Int
) : suspend () -> Response<ApiResponse<NextGenTransitionResponse>> {
    override suspend fun invoke() = repository.api.getNextGenSmallGroupRequests(page)
}
