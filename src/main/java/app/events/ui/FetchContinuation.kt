/*
 * When invoked, passes query unchanged to the api's cancelProgramTicket call.
 */
package app.events.ui

class FetchContinuation(
    private val owner: PageRepository,
    private val query: String
) {
    suspend operator fun invoke() =
        owner.api.cancelProgramTicket(query)
}
