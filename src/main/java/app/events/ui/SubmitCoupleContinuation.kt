/*
 * Defers a registerProgram call that carries both the user's fields and those of a User2Couple,
 * and runs it when the object is invoked as a suspend function.
 */
package app.events.ui

import id_.norrilor.android.data.model.User2Couple

class SubmitCoupleContinuation(
    private val owner: PageRepository,
    private val userId: Int,
    private val name: String,
    private val email: String,
    private val title: String,
    private val tags: String,
    private val status: Int,
    private val couple: User2Couple,
    private val description: String,
    private val location: String,
    private val latitude: Int?,
    private val longitude: Int?,
    private val minAge: Int?,
    private val pageToken: String,
    private val limit: Int?
) : suspend () -> retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> {
    /**
     * Each null couple field is replaced before sending, isUser by -1 and the text fields by "";
     * tags is sent as given, and the fixed values 1, 0 and 0 are inserted.
     */
    override suspend fun invoke(): retrofit2.Response<app.api.ApiResponse<app.response.ProgramTicketResponse>> =
        owner.api.registerProgram(
            userId, name, email, title, tags, 1, status, couple.isUser ?: -1, couple.name ?: "", couple.phone ?: "",
            couple.gender ?: "", couple.email ?: "", couple.birthdate ?: "", 0, 0, description, location,
            latitude, longitude, minAge, pageToken, limit
        )
}
