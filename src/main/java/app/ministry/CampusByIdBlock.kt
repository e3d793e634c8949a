/*
 * Wraps the getMinistryTeams request for one campus id, null included, as a no-argument suspend
 * function returning the raw Retrofit response.
 */
package app.ministry

import app.api.ApiResponse
import app.response.MinistryTeamResponse
import retrofit2.Response

class CampusByIdBlock(private val host: VolunteerRepo, private val campusId: Int?) : suspend () -> Response<ApiResponse<MinistryTeamResponse>> {
    override suspend operator fun invoke(): Response<ApiResponse<MinistryTeamResponse>> = host.api.getMinistryTeams(campusId)
}
