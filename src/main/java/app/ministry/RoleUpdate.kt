/*
 * Passes requestId and status, even when null, to addMinistryAssignmentMembers through
 * CoroutineRunner and returns the runner's result untyped.
 */
package app.ministry

import app.menu.CoroutineRunner

class RoleUpdate(
    private val repo: VolunteerRepo,
    private val requestId: Int?,
    private val status: String?
) {
    suspend fun update(): Any? {
        return CoroutineRunner.execute {
            repo.api.addMinistryAssignmentMembers(requestId, status)
        }
    }
}
