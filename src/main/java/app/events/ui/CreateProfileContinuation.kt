/*
 * Holds the arguments for a registerProgramWithPreform call and makes it when invoked as a suspend
 * function, returning the Retrofit Response as is.
 */
package app.events.ui


class CreateProfileContinuation(
    private val owner: PageRepository,
    private val userId: Int,
    private val name: String?,
    private val email: String?,
    private val status: Int,
    private val title: String?,
    private val tags: String?,
    private val description: String?,
    private val location: String?,
    private val photoUrl: String?,
    private val latitude: Int?,
    private val longitude: Int?,
    private val minAge: Int?,
    private val pageToken: String?,
    private val limit: Int?
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> {
    override suspend fun invoke(): retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> = run {
        // Null tags and blank ones such as "" or "  " both become "[]", while a value like "a"
        // passes unchanged; the other nullable text fields pass through with no defaults.
        val safeTags = tags?.takeIf { !it.isBlank() } ?: "[]"
        owner.api.registerProgramWithPreform(
            userId, name, email, 0, 0, 0, status, title, safeTags, description, location, photoUrl,
            latitude, longitude, minAge, pageToken, limit
        )
    }
}
