/*
 * Suspending call that sends a ministry request approval for a campus and role name through
 * CoroutineRunner and returns its untyped result.
 */
package app.ministry

import app.menu.CoroutineRunner

class MinistryAssignmentCoroutine(
    private val repository: VolunteerRepo,
    private val campusId: Int?,
    private val roleName: String
) {
    suspend fun assign(): Any? {
        return CoroutineRunner.instance.runSuspending { repository.api.approveMinistryRequest(campusId, roleName) }
    }
}
