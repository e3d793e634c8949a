package app.feature.api

/**
 * Passes the id and status to updateEventAttendance unchanged. The id must be non-null.
 */
suspend fun SmallGroupRepository.updateAttendance(id: Int, status: String) =
    api.updateEventAttendance(id, status)
