/*
 * A suspend function value that returns the raw Retrofit response for the small group filter
 * options. It calls the api directly, without CoroutineRunner.
 */
package app.smallgroup2

import app.response.SmallGroupFilterResponse

import app.api.ApiResponse
import retrofit2.Response

class ServiceCallCoroutine(
    private val repository: FeatureRepository
) : suspend () -> Response<ApiResponse<SmallGroupFilterResponse>> {
    override suspend operator fun invoke() = repository.api.getSmallGroupFilterOptions()
}
