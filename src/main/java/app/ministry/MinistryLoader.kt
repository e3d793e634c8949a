package app.ministry

import app.menu.CoroutineRunner
import app.menu.ApiResult
import app.response.ReasonResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the "Ministry" reasons under the key given at construction (the swap or switch request).
 */
internal class MinistryLoader(private val repository: VolunteerRepo, private val key: String) :
    suspend (CoroutineScope) -> ApiResult<ReasonResponse> {
    /** Runs as the block of a coroutine builder; the scope is not used. */
    override suspend fun invoke(scope: CoroutineScope): ApiResult<ReasonResponse> = load()

    suspend fun load(): ApiResult<ReasonResponse> {
        return CoroutineRunner.instance.runSuspending {
            repository.api.getReasons("Ministry", key)
        }
    }
}
