/*
 * Fetches ministry positions that match a search text, always with a fixed second argument of 1,
 * through CoroutineRunner when invoked.
 */
package app.ministry

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.MinistryPositionListResponse

class CountSearchBlock(
    private val repository: VolunteerRepo,
    private val query: String
) {
    suspend operator fun invoke(): ApiResult<MinistryPositionListResponse> = CoroutineRunner.instance.runSuspending {
        repository.api.getMinistryPositions(this.query, 1)
    }
}
