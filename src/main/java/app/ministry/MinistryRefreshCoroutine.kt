/*
 * Suspending call that fetches the user's own ministry data through CoroutineRunner.
 */
package app.ministry

import app.menu.CoroutineRunner

class MinistryRefreshCoroutine(private val repository: VolunteerRepo) {
    suspend fun refresh() =
        CoroutineRunner.instance.runSuspending { repository.api.getMyMinistry() }
}
