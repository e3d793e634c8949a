/*
 * Wraps one paged request as a suspend job: invoking it passes the index, query and two nullable
 * Int values straight to the API call.
 */
package app.course.list

import app.api.ApiResponse
import retrofit2.Response

class PageLoadJob(
    private val model: CourseRemoteService,
    private val idx: Int,
    private val query: String,
    private val ns: Int?,
    private val per: Int?
) {
    suspend operator fun invoke(): Response<ApiResponse<Any>> {
        return model.api.validateProgramPreforms(idx, query, ns, per)
    }
}
