/*
 * Reloads the given page through the repository's API and returns the member-list response as the
 * ApiResult that CoroutineRunner.runSuspending produces.
 */
package app.smallgroup2

import kotlinx.coroutines.CoroutineScope
import app.menu.ApiResult
import app.menu.CoroutineRunner

class ReloadPageAction(
    private val repository: FeatureRepository,
    private val page: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<SmallGroupMemberListResponse>{
        return CoroutineRunner.runSuspending { repository.api.reloadPage(page) }
    }
}
