/*
 * Invoking it fetches the small group dashboard for the stored page number through
 * CoroutineRunner's runSuspending.
 */
package app.smallgroup2

import app.menu.CoroutineRunner

class PageLoadCoroutine(
    private val repository: FeatureRepository,
    private val pageNumber: Int
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        repository.api.getSmallGroupDashboard(pageNumber)
    }
}
