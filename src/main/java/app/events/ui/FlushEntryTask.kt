/*
 * Sends a bulk program-ticket update for name through owner.api, with 0 as the second argument.
 */
package app.events.ui

class FlushEntryTask(val owner: PageRepository, val name: String) {

    suspend fun run() =
        owner.api.updateProgramTicketsBulk(name, 0)
}
