/*
 * Fetches a ministry's team members from the API inside CoroutineRunner.runSuspending.
 */
package app.ministry

import app.menu.CoroutineRunner

internal suspend fun VolunteerRepo.loadSuspendLambda(
    ministryId: Int?
) = CoroutineRunner.runSuspending {
    api.getMinistryTeamMembers(ministryId)
}
