/*
 * Suspending call that answers a ministry invite for the given campus and assignment with the
 * fixed response "Accept", run through CoroutineRunner.
 */
package app.ministry

import app.menu.CoroutineRunner

class MinistryAcceptCoroutine(
    private val repository: VolunteerRepo,
    private val campusId: Int?,
    private val assignmentId: Int?
) {
    suspend fun accept() =
        CoroutineRunner.instance.runSuspending {
            repository.api.respondMinistryInvite(campusId, assignmentId, "Accept")
        }
}
