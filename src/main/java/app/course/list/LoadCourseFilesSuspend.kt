package app.course.list

import app.menu.ApiResult

/**
 * Returns the API result as is; no mapping or error handling here.
 */
suspend fun CourseRemoteService.loadCourseFilesSuspend(courseId: Int): ApiResult<List<MasterProgramClass>> {
    return api.getProgramDetail(courseId)
}
