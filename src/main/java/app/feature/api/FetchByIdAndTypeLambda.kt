package app.feature.api

/**
 * Passes the id and status to updateEventAttendance unchanged. The id must be non-null.
 */
suspend fun SmallGroupRepository.updateAttendance(id: Int, status: String) =
    api.updateEventAttendance(id, status)

/** [updateAttendance] as a block its callers hand to the shared runner. */
class FetchByIdAndTypeLambda(
    private val repository: SmallGroupRepository,
    private val id: Int,
    private val status: String
) : suspend () -> retrofit2.Response<app.api.ApiResponse<Any>> {
    override suspend fun invoke() = repository.updateAttendance(id, status)
}
