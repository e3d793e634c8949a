/*
 * Calls api.getProgramTicketFacilitatorDetail with the course id inside
 * CoroutineRunner.runSuspending and returns its ApiResult.
 */
package app.course.list

import app.menu.ApiResult
import app.menu.CoroutineRunner

suspend fun CourseRemoteService.loadCourseFilesPageSuspend(courseId: Int): ApiResult<Any> {
    return CoroutineRunner.runSuspending { api.getProgramTicketFacilitatorDetail(courseId) }
}
