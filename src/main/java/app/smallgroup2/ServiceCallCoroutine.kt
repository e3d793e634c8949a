package app.smallgroup2

import app.api.ApiResponse
import retrofit2.Response

class ServiceCallCoroutine(
    private val repository: FeatureRepository
) {
    /**
     * Calls the API directly, without the CoroutineRunner used by the sibling requests.
     */
    suspend operator fun invoke() = repository.api.getSmallGroupFilterOptions()
}
