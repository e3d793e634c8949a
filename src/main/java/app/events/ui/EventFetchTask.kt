/*
 * Fetches one page of events from the repository's API inside CoroutineRunner.runSuspending when
 * the task is invoked.
 */
package app.events.ui

import app.menu.CoroutineRunner

internal class EventFetchTask(
    private val data: PageRepository,
    private val page: Int,
    private val pageSize: Int,
    private val query: String?,
    private val categoryId: Int?
) {
    // Events sorted by creation date, newest first
    suspend operator fun invoke() =
        CoroutineRunner.runSuspending {
            // A null query or categoryId is passed on to the API unchanged.
            data.api.getEventPage(page, pageSize, query, "Event", "created_at", "DESC", categoryId)
        }
}
