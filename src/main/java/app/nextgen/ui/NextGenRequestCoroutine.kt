/*
 * Declines a next-gen request: the save LiveData goes to loading, RejectRequestJob runs through
 * CoroutineRunner with the id and request key, and the converted result is published.
 */
package app.nextgen.ui

import app.feature.api.RejectRequestJob
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

fun requestNextGen(viewModel: NextGenRequestViewModel, requestKey: String): suspend CoroutineScope.() -> Unit = {
    LiveDataUtils.setLoading(null, viewModel.mutableSaveResult)
    val result = CoroutineRunner.instance.runSuspending(
        RejectRequestJob(viewModel.nextGenRepository, viewModel.nextGenId ?: -1, requestKey, null)
    )
    viewModel.mutableSaveResult.value = (result as ApiResult).toResource()
}

/** [requestNextGen]'s body as a block the decline button launches. */
class NextGenRequestCoroutine(
    private val viewModel: NextGenRequestViewModel,
    private val requestKey: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call builds a fresh block from the stored view model and key, so one instance can be
     * launched more than once.
     */
    override suspend fun invoke(scope: CoroutineScope) = requestNextGen(viewModel, requestKey)(scope)
}
