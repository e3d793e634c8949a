package app.feature.api

/**
 * Makes the same call as updateAttendance, with the id and status passed through unchanged.
 */
suspend fun SmallGroupRepository.updateAttendanceByName(id: Int, status: String) =
    api.updateEventAttendance(id, status)
