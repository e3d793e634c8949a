/*
 * Fetches one page of ministry requests for requestId, passing page and perPage through even when
 * null. Implementing a suspend CoroutineScope function type lets an instance be handed directly to
 * a context-switching call.
 */
package app.ministry

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.MinistryApplicantResponse
import kotlinx.coroutines.CoroutineScope

class RangeQueryCall(private val repository: VolunteerRepo, private val requestId: Int, private val page: Int?, private val perPage: Int?) :
    suspend (CoroutineScope) -> ApiResult<MinistryApplicantResponse> {
    /** Runs as a withContext block; the scope is not used. */
    override suspend fun invoke(scope: CoroutineScope): ApiResult<MinistryApplicantResponse> = invoke()

    suspend operator fun invoke(): ApiResult<MinistryApplicantResponse> = CoroutineRunner.runSuspending {
        repository.api.getMinistryRequests(requestId, page, perPage)
    }
}
