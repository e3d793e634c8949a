package inbox

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.player.LiveDataUtils
import app.menu.toResource

/**
 * Marks the status events as loading, passes the key to the repository on the
 * IO dispatcher and publishes the result as a resource.
 */
suspend fun loadCategory(viewModel: InboxViewModel, key: String) {
    val statusEvents = viewModel.statusEvents
    // Loading is published before the repository call starts.
    LiveDataUtils.setLoading(null, statusEvents)

    val repository = viewModel.inboxRepository
    // The result is assigned after withContext returns, back on the caller's dispatcher.
    statusEvents.value = withContext(Dispatchers.IO) {
        repository.markAsRead(key)
    }.toResource()
}

/** The same load in block form, LoadCategoryCoroutine(viewModel, key, continuation); the continuation is unused. */
fun LoadCategoryCoroutine(viewModel: InboxViewModel, key: String, continuation: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { loadCategory(viewModel, key) }
