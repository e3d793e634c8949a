package app.ministry

import app.menu.ApiResult
import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

/**
 * itemId is passed through even when null.
 */
class MinistryItemLoader(
    private val repository: VolunteerRepo,
    private val itemId: Int?
) : suspend (CoroutineScope) -> ApiResult<Any> {
    /** Runs as the block of a coroutine builder; the scope is not used. */
    override suspend fun invoke(scope: CoroutineScope): ApiResult<Any> = invoke()

    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        repository.api.getMinistryRequestDetailById(itemId)
    }
}
