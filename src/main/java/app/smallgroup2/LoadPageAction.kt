/*
 * Loads the given page through the repository's API and hands back, unchanged, the ApiResult that
 * CoroutineRunner.runSuspending produces.
 */
package app.smallgroup2

import kotlinx.coroutines.CoroutineScope
import app.menu.ApiResult
import app.menu.CoroutineRunner

class LoadPageAction(
    private val repository: FeatureRepository,
    private val page: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<SmallGroupOutputPageModel>{
        return CoroutineRunner.runSuspending { repository.api.loadPage(page) }
    }
}
