/*
 * Invoking it calls the api's deleteProgramTicketPickup with userId.
 */
package app.events.ui

class LoadUserContinuation(
    private val owner: PageRepository,
    private val userId: Int
) {
    suspend operator fun invoke() =
        owner.api.deleteProgramTicketPickup(userId)
}
