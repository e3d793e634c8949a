/*
 * VolunteerRepo extension that runs api.approveMinistryRequestAsLeader with departmentId and
 * churchId through CoroutineRunner.runSuspending.
 */
package app.ministry

import app.menu.CoroutineRunner

suspend fun VolunteerRepo.loadArtistsCoroutine(
    departmentId: Int?,
    churchId: String
) = CoroutineRunner.instance.runSuspending {
    api.approveMinistryRequestAsLeader(departmentId, churchId)
}
