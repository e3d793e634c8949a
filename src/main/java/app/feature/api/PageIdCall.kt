/*
 * Fetches small-group appointment attendances for pageId, converted to a string for the api;
 * usable as a plain suspend lambda.
 */
package app.feature.api

import app.api.ApiResponse
import app.response.NextGenAppointmentAttendanceListResponse
import retrofit2.Response

class PageIdCall(private val repo: SmallGroupRepository, private val pageId: Int) : suspend () -> Response<ApiResponse<NextGenAppointmentAttendanceListResponse>> {
    override suspend fun invoke() = repo.api.getSmallGroupAppointmentAttendances(pageId.toString())
}
