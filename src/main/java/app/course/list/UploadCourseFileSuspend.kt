/*
 * Calls api.checkProgramEligibleById with categoryId through CoroutineRunner.instance and returns
 * an ApiResult whose payload may be null.
 */
package app.course.list

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.ProgramRequirementsResponse as CourseHistoryListResponse

suspend fun CourseRemoteService.uploadCourseFileSuspend(categoryId: Int): ApiResult<CourseHistoryListResponse?> {
    return CoroutineRunner.instance.runSuspending {
        api.checkProgramEligibleById(categoryId)
    }
}
