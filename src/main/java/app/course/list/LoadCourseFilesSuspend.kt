/*
 * Wraps api.getProgramDetail for one course id in CoroutineRunner.runSuspending.
 */
package app.course.list

import app.menu.ApiResult
import app.menu.CoroutineRunner

suspend fun CourseRemoteService.loadCourseFilesSuspend(courseId: Int): ApiResult<Any> {
    return CoroutineRunner.runSuspending { api.getProgramDetail(courseId) }
}
