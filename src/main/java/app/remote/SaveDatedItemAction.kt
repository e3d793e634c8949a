/*
 * Invoking it sends rowId, title, body and the date as text to updateUserBaptism through
 * CoroutineRunner.instance.runSuspending.
 */
package app.remote

import app.util3.formatIsoDate
import java.util.Date
import app.menu.CoroutineRunner

class SaveDatedItemAction(
    private val repository: RemoteApiService,
    private val rowId: Int,
    private val title: String?,
    private val body: String?,
    private val date: Date?
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        // A null date becomes an empty string rather than null.
        val dateStr = if (date != null) date.formatIsoDate() else ""
        repository.local.updateUserBaptism(rowId, title, body, dateStr)
    }
}
