/*
 * A suspend function object that calls updateUserExtraParticipant with its count, which may be
 * null, and a fixed 0, returning the raw response.
 */
package app.events.ui

class ResetCountLambda(private val repository: PageRepository, private val count: Int?) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.UserExtraParticipantResponse>> {
    override suspend fun invoke(): retrofit2.Response<app.api.ApiResponse<app.response.UserExtraParticipantResponse>> =
        repository.api.updateUserExtraParticipant(count, 0)
}
