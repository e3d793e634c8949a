/*
 * Loads the next-gen detail into the view model's list LiveData: it sets a loading state first,
 * then publishes the repository result converted to a resource. The class wraps the same body as a
 * launchable block.
 */
package app.nextgen.ui

import app.menu.ApiResult
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/**
 * A null nextGenId is sent as -1.
 */
fun loadNextGenList(viewModel: NextGenListViewModel): suspend CoroutineScope.() -> Unit = {
    LiveDataUtils.setLoading(null, viewModel.mutableListResult)
    val result = viewModel.nextGenRepository.getNextGenDetail(viewModel.nextGenId ?: -1)
    viewModel.mutableListResult.value = (result as ApiResult).toResource()
}

/** loadNextGenList as the block object the Java refresh listener launches (the continuation is not kept). */
class NextGenListPageCoroutine(
    private val viewModel: NextGenListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadNextGenList(viewModel).invoke(scope)
    }
}
