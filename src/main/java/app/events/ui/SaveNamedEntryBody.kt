/*
 * Fetches available program tickets by date, passing the nullable name straight to owner.api.
 */
package app.events.ui

class SaveNamedEntryBody(val owner: PageRepository, val name: String?) {

    suspend fun run() =
        owner.api.getAvailableProgramTicketsByDate(name)
}
