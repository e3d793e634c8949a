package app.feature.api

/**
 * A null id is passed through to api.fetchById unchanged.
 */
suspend fun SmallGroupRepository.fetchById(id: Int?) =
    api.fetchById(id)

/** fetchById as a block its callers hand to the shared runner. */
class FetchByIdOnlyLambda(private val repository: SmallGroupRepository, private val id: Int?) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.NextGenAppointmentResponse>> {
    override suspend fun invoke() = repository.fetchById(id)
}
