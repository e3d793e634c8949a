package app.program

import app.api.ApiResponse
import app.events.ui.PageRepository
import app.response.UserExtraParticipantsResponse
import retrofit2.Response

/**
 * The signed-in user's extra participants (the people a participant row can take), run through
 * CoroutineRunner by the participant loaders: flag 1 for the participants step's list
 * (ProfileLoadLambda), 0 for ItemLoadLambda's.
 */
class ExtraParticipantsTask(
    private val eventRepository: PageRepository,
    private val flag: Int
) : suspend () -> Response<ApiResponse<UserExtraParticipantsResponse>> {
    override suspend fun invoke(): Response<ApiResponse<UserExtraParticipantsResponse>> =
        eventRepository.api.getUserExtraParticipants(flag)
}
