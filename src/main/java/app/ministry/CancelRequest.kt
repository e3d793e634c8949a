/*
 * Sends the answer "Cancel" for replacement request requestId through CoroutineRunner and returns
 * the runner's result untyped.
 */
package app.ministry

import app.menu.CoroutineRunner

class CancelRequest(
    private val repo: VolunteerRepo,
    private val requestId: Int?
) {
    suspend fun cancel(): Any? {
        return CoroutineRunner.execute {
            repo.api.respondMinistryAssignmentReplacement(requestId, "Cancel")
        }
    }
}
