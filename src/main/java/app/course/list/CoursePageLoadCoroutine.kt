/*
 * Requests one page of class-type program entries for an optional program group, sorted ascending
 * by programstart_at, and returns the raw Retrofit response.
 */
package app.course.list

import app.api.ApiResponse
import retrofit2.Response
import app.response.CourseListResponse

suspend fun loadCoursePage(
    repository: CourseRemoteService,
    page: Int,
    pageSize: Int,
    programGroupId: Int?
): Response<ApiResponse<CourseListResponse>> {
    return repository.api.getAllProgramList(
        page,
        pageSize,
        programGroupId,
        "Class",
        "programstart_at",
        "ASC"
    )
}
