/*
 * Invoking it fetches one page of small group invitees for the stored page number and size, with
 * the fixed value "mobile", through CoroutineRunner.
 */
package app.smallgroup2

import app.menu.CoroutineRunner

class MobileRequestCoroutine(
    private val repository: FeatureRepository,
    private val pageNumber: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        repository.api.getSmallGroupInvitee(pageNumber, pageSize, "mobile")
    }
}
