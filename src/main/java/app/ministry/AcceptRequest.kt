/*
 * Sends the answer "Accept" for replacement request requestId through CoroutineRunner and returns
 * the runner's result untyped.
 */
package app.ministry

import app.menu.CoroutineRunner

class AcceptRequest(
    private val repo: VolunteerRepo,
    private val requestId: Int?
) {
    suspend fun accept(): Any? {
        return CoroutineRunner.execute {
            repo.api.respondMinistryAssignmentReplacement(requestId, "Accept")
        }
    }
}
