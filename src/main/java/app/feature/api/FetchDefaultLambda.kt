package app.feature.api

/**
 * Takes no arguments and returns whatever api.fetchDefault returns.
 */
suspend fun SmallGroupRepository.fetchDefault() =
    api.fetchDefault()

/** [fetchDefault] as a block its callers hand to the shared runner. */
class FetchDefaultLambda(
    private val repository: SmallGroupRepository
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.NextGenAppointmentTypeResponse>> {
    override suspend fun invoke() = repository.fetchDefault()
}
