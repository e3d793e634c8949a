package app.course.list

import app.menu.ApiResult

/**
 * Passes courseId straight to the facilitator ticket detail call.
 */
suspend fun CourseRemoteService.loadCourseFilesPageSuspend(courseId: Int): ApiResult<CourseTicketDetailResponse> {
    return api.getProgramTicketFacilitatorDetail(courseId)
}
