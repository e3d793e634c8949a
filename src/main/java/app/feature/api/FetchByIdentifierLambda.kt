package app.feature.api

/**
 * Accepts a null id and hands it to updateEventAttendance as is.
 */
suspend fun SmallGroupRepository.updateAttendanceByIdentifier(id: Int?, status: String) =
    api.updateEventAttendance(id, status)

/** [updateAttendanceByIdentifier] as a block its callers hand to the shared runner. */
class FetchByIdentifierLambda(
    private val repository: SmallGroupRepository,
    private val id: Int?,
    private val status: String
) : suspend () -> retrofit2.Response<app.api.ApiResponse<Any>> {
    override suspend fun invoke() = repository.updateAttendanceByIdentifier(id, status)
}
