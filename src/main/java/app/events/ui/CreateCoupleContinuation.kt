/*
 * Bundles the arguments of one registration request into a suspend function object, so the call to
 * registerProgramWithParticipants on the repository's api runs only when the holder invokes it.
 */
package app.events.ui


class CreateCoupleContinuation(
    private val owner: PageRepository,
    private val userId: Int,
    private val name: String,
    private val email: String,
    private val status: Int,
    private val title: String,
    private val tags: String?,
    private val description: String,
    private val location: String,
    private val photoUrl: String,
    private val extra: String,
    private val latitude: Int?,
    private val longitude: Int?,
    private val minAge: Int?,
    private val maxAge: Int?,
    private val pageToken: String?,
    private val limit: Int?
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> {
    override suspend fun invoke(): retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> = run {
        // A null tags, or one that is blank, is sent as "[]"; other values
        // pass unchanged.
        val safeTags = tags?.takeIf { !it.isBlank() } ?: "[]"
        // Arguments go in constructor order, except that three literal zeros follow email and
        // safeTags replaces tags; owner is read only for its api, and the Retrofit Response comes
        // back untouched.
        owner.api.registerProgramWithParticipants(
            userId, name, email, 0, 0, 0, status, title, safeTags, description, location, photoUrl,
            extra, latitude, longitude, minAge, maxAge, pageToken, limit
        )
    }
}
