/*
 * Cancels a ministry request through the repo's api inside CoroutineRunner.runSuspending.
 */
package app.ministry

import app.menu.CoroutineRunner

suspend fun VolunteerRepo.suspendBlock(volunteerId: Int, programId: String, assignmentId: String?) =
    CoroutineRunner.runSuspending { api.cancelMinistryRequest(volunteerId, programId, assignmentId) }
