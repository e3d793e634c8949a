/*
 * Stores the arguments for registerProgramWithChildWaiting and sends them when invoked as a
 * suspend function, yielding the raw Retrofit Response.
 */
package app.events.ui

class UpdateCoupleContinuation(
    private val owner: PageRepository,
    private val userId: Int,
    private val name: String,
    private val email: String,
    private val status: Int,
    private val title: String,
    private val tags: String,
    private val description: String,
    private val location: String,
    private val photoUrl: String,
    private val latitude: Int?,
    private val longitude: Int?,
    private val minAge: Int?,
    private val maxAge: Int?,
    private val pageToken: String,
    private val limit: Int?
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> {
    /**
     * Unlike the create forms, tags goes out as given with no "[]" substitution; three literal
     * zeros follow email, and maxAge is sent after minAge.
     */
    override suspend fun invoke(): retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> =
        owner.api.registerProgramWithChildWaiting(
            userId, name, email, 0, 0, 0, status, title, tags, description, location, photoUrl,
            latitude, longitude, minAge, maxAge, pageToken, limit
        )
}
