package app.feature.api

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.NextGenInfoResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as the block of a coroutine builder (the scope is not used); the second argument is the
 * continuation slot its callers pass as null.
 */
class IoSearchCall(
    private val repo: SmallGroupRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null
) : suspend (CoroutineScope) -> ApiResult<NextGenInfoResponse> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<NextGenInfoResponse> = invoke()

    /**
     * Always requests page one, via PageOneCall, through the shared runner.
     */
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        PageOneCall(repo)()
    }
}
