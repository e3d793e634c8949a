/*
 * Refreshes the given page through the repository's API and returns the overview response as the
 * ApiResult that CoroutineRunner.runSuspending produces.
 */
package app.smallgroup2

import kotlinx.coroutines.CoroutineScope
import app.menu.ApiResult
import app.menu.CoroutineRunner

class RefreshPageAction(
    private val repository: FeatureRepository,
    private val page: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<SmallGroupOverviewResponse>{
        return CoroutineRunner.runSuspending { repository.api.refreshPage(page) }
    }
}
