/*
 * Sends respondSmallGroupRequestForMember with the status string "Transfered" through
 * CoroutineRunner.runRepositoryCall and returns its ApiResult. It passes pageIndex as id, pageSize
 * as memberId and transferTo as smallGroupId, and both invoke forms make the same call.
 */
package app.smallgroup2

import app.menu.ApiResult
import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class TransferSmallGroupCoroutine(
    private val repository: FeatureRepository,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val transferTo: String
) : suspend (CoroutineScope) -> ApiResult<Any> {
    /** Run as a coroutine block (withContext/launch): the same call. */
    override suspend fun invoke(scope: CoroutineScope): ApiResult<Any> = invoke()

    suspend operator fun invoke(): ApiResult<Any> = CoroutineRunner.runRepositoryCall {
        repository.apiService.respondSmallGroupRequestForMember(
            status = "Transfered",
            id = pageIndex,
            memberId = pageSize,
            smallGroupId = transferTo
        )
    }
}
