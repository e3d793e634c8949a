/*
 * Creates or fetches program ticket form answers for index and count through owner.api.
 */
package app.events.ui

class TouchEntryTask(val owner: PageRepository, val index: Int, val count: Int) {

    suspend fun run() =
        owner.api.createOrGetProgramTicketFormAnswers(index, count)
}
