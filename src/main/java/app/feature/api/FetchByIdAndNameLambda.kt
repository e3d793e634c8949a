package app.feature.api

/**
 * Makes the same call as updateAttendance, with the id and status passed through unchanged.
 */
suspend fun SmallGroupRepository.updateAttendanceByName(id: Int, status: String) =
    api.updateEventAttendance(id, status)

/** [updateAttendanceByName] as a block its callers hand to the shared runner. */
class FetchByIdAndNameLambda(
    private val repository: SmallGroupRepository,
    private val id: Int,
    private val status: String
) : suspend () -> retrofit2.Response<app.api.ApiResponse<Any>> {
    override suspend fun invoke() = repository.updateAttendanceByName(id, status)
}
