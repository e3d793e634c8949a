/*
 * Invoking the instance fetches the dashboard anomaly for the stored index from the small-group
 * API, through CoroutineRunner.runSuspending.
 */
package app.smallgroup2

import app.menu.CoroutineRunner
import app.feature.api.SmallGroupRepository

class SmallGroupSelectCoroutine(
    private val repository: SmallGroupRepository,
    private val index: Int
) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        repository.api.getSmallGroupDashboardAnomaly(index)
    }
}
