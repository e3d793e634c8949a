/*
 * Queries owner.api's program history by date for index and count, with "Event" fixed as the third
 * argument.
 */
package app.events.ui

class RecordEventBody(val owner: PageRepository, val index: Int, val count: Int) {

    suspend fun run() =
        owner.api.getProgramHistoryByDate(index, count, "Event")
}
