/*
 * Wraps the getMinistryMemberRoles request as a no-argument suspend function returning the raw
 * Retrofit response, needing only the repository's api.
 */
package app.ministry

import app.api.ApiResponse
import app.response.MinistryMemberRoleResponse
import retrofit2.Response

class CampusLoadBlock(private val host: VolunteerRepo) : suspend () -> Response<ApiResponse<MinistryMemberRoleResponse>> {
    override suspend operator fun invoke(): Response<ApiResponse<MinistryMemberRoleResponse>> = host.api.getMinistryMemberRoles()
}
