package app.course.list

import app.menu.ApiResult

/**
 * Ticket type is always "Class"; page and pageSize pass through unchanged.
 */
suspend fun CourseRemoteService.loadCourseFilesPagedSuspend(page: Int, pageSize: Int): ApiResult<List<CourseTicketInfo>> {
    return api.getProgramTicketsForFacilitator(page, pageSize, "Class")
}
