package app.feature.api

import app.api.ApiResponse
import app.response.NextGenSelectionResponse
import retrofit2.Response

/** The signed-in user's next-gen selections (members-for-user), as a block the shared runner runs. */
class ChallengeCheckedListener(
    private val repository: SmallGroupRepository
) : suspend () -> Response<ApiResponse<NextGenSelectionResponse>> {
    override suspend fun invoke() = repository.api.getNextGenSmallGroupMembersForUser()
}
