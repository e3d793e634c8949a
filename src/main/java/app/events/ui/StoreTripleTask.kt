/*
 * Fetches program preform questions for index, forwarding the nullable first and second unchanged.
 */
package app.events.ui

class StoreTripleTask(val owner: PageRepository, val index: Int, val first: Int?, val second: Int?) {

    suspend fun run() =
        owner.api.getProgramPreformQuestions(index, first, second)
}
