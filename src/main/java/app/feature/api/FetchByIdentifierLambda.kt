package app.feature.api

/**
 * Accepts a null id and hands it to updateEventAttendance as is.
 */
suspend fun SmallGroupRepository.updateAttendanceByIdentifier(id: Int?, status: String) =
    api.updateEventAttendance(id, status)
