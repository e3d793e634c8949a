/*
 * Fetches one page through CoroutineRunner, forwarding page and pageSize together with the fixed
 * third argument "Class".
 */
package app.course.list

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.CourseAssignmentResponse

suspend fun CourseRemoteService.loadCourseFilesPagedSuspend(page: Int, pageSize: Int): ApiResult<CourseAssignmentResponse> {
    return CoroutineRunner.runSuspending { api.getProgramTicketsForFacilitator(page, pageSize, "Class") }
}
