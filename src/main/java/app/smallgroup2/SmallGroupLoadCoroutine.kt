/*
 * Runs deleteSmallGroupMember through CoroutineRunner.runRepositoryCall and returns its ApiResult,
 * passing limit as smallGroupId and query as memberId; the scope given to the block form is not
 * used.
 */
package app.smallgroup2

import app.menu.ApiResult
import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class SmallGroupLoadCoroutine(
    private val repository: FeatureRepository,
    private val limit: Int?,
    private val query: String?
) : suspend (CoroutineScope) -> ApiResult<Any> {
    /** Run as a coroutine block (withContext/launch): the same call. */
    override suspend fun invoke(scope: CoroutineScope): ApiResult<Any> = invoke()

    suspend operator fun invoke(): ApiResult<Any> = CoroutineRunner.runRepositoryCall {
        repository.apiService.deleteSmallGroupMember(
            smallGroupId = limit,
            memberId = query
        )
    }
}
