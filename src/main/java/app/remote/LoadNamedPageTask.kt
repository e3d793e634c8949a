package app.remote

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class LoadNamedPageTask(
    private val store: DispatchGateway,
    private val pageName: String
) {
    suspend operator fun CoroutineScope.invoke() = CoroutineRunner.instance.runSuspending {
        // pageName goes to searchRevivo exactly as given, with no trimming.
        store.contentService.searchRevivo(pageName)
    }
}
