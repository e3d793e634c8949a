/*
 * Fetches available program tickets for index through owner.api; InvalidateEntryTask builds and
 * runs this body.
 */
package app.events.ui

class InvalidateEntryBody(val owner: PageRepository, val index: Int) {

    suspend fun run() =
        owner.api.getAvailableProgramTickets(index)
}
