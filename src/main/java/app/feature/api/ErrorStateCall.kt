package app.feature.api

import app.api.ApiResponse
import app.response.NextGenFilterResponse
import retrofit2.Response

/** The next-gen search's filter options, as a block the shared runner runs. */
class ErrorStateCall(
    private val repository: SmallGroupRepository
) : suspend () -> Response<ApiResponse<NextGenFilterResponse>> {
    override suspend fun invoke() = repository.api.getNextGenSmallGroupFilterOptions()
}
