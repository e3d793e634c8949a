/*
 * Passes a page number and page size straight to the form-answers call and returns the raw
 * Retrofit response.
 */
package app.course.list

import app.api.ApiResponse
import retrofit2.Response
import app.response.ProgramPostFormResponse

suspend fun fetchCourses(
    repository: CourseRemoteService,
    page: Int,
    pageSize: Int
): Response<ApiResponse<ProgramPostFormResponse>> {
    return repository.api.createOrGetProgramTicketFormAnswers(
        page,
        pageSize
    )
}
