package app.events.ui

import app.api.ApiResponse
import app.response.UserExtraParticipantsResponse
import retrofit2.Response

/**
 * The participant step's load of the user's extra participants under the name its loaders call
 * (ItemLoadLambda with type 0, ProfileLoadLambda with 1), as the block the shared runner runs.
 * The events page form of EventFetchTask is the class of that name.
 */
fun EventFetchTask(
    repository: PageRepository,
    type: Int
): suspend () -> Response<ApiResponse<UserExtraParticipantsResponse>> = {
    repository.api.getUserExtraParticipants(type)
}
