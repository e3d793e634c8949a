/*
 * Fetches ministry positions by campus for the two keys given at construction, with a fixed third
 * argument of 1, through the shared coroutine runner.
 */
package app.ministry

import app.menu.CoroutineRunner
import app.response.SearchResponse

internal class FreeTextChallengeView(
    private val deps: VolunteerRepo,
    private val primaryKey: String,
    private val secondaryKey: String,
) {
    suspend fun load(): app.menu.ApiResult<app.response.MinistryMasterPositionListResponse> {
        return CoroutineRunner.instance.runSuspending {
            deps.api.getMinistryPositionsByCampus(primaryKey, secondaryKey, 1)
        }
    }
}
