/*
 * Loads inbox categories for an InboxViewModel4: it marks resultLiveData as loading, fetches on
 * the IO dispatcher, then stores the converted result.
 */
package inbox

import app.coroutines.CoroutineBuilders
import app.player.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import app.menu.toResource

class LoadCategoriesFunction(
    viewModel: InboxViewModel4
) {
    val viewModel: InboxViewModel4 = viewModel

    suspend fun invoke() {

        val resultLive = viewModel.resultLiveData
        LiveDataUtils.setLoading(null, resultLive)

        val result =
            CoroutineBuilders.withContextSuspend(Dispatchers.IO, FetchInboxCoroutine(viewModel.inboxRepository, null))

        // setValue needs the main thread, so invoke must be called from a coroutine running there;
        // withContext returns to that thread after the fetch.
        resultLive.setValue(result.toResource())
    }
}
