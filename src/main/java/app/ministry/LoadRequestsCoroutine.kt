package app.ministry

import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadRequests(viewModel: MinistryViewModel2, query: String) {
    // Observers see the loading state before the IO call starts.
    LiveDataUtils.setLoading(null, viewModel.updateResult)
    // -1 when no request id was passed to the screen
    val requestId = viewModel.lastSelectedId ?: -1
    val response = withContext(Dispatchers.IO) {
        acceptMinistryInvite(viewModel.repository, requestId, query)
    }
    // postValue can be called from any thread.
    viewModel.updateResult.postValue(response.toResource())
}

/**
 * The same load as a launch block, as the reject-reason screen starts it with the picked reason;
 * the last argument is the suspend block's continuation slot, always null.
 */
class LoadRequestsCoroutine(
    private val viewModel: MinistryViewModel2,
    private val reason: String,
    completion: Any? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadRequests(viewModel, reason)
}
