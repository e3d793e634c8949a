package app.remote

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class LoadNamedPageTask(
    private val store: DispatchGateway,
    private val pageName: String?
) {
    suspend operator fun CoroutineScope.invoke() = CoroutineRunner.instance.runSuspending {
        // pageName goes to searchRevivo as given, with no trimming; a null name searches for "".
        store.contentService.searchRevivo(pageName.orEmpty())
    }

    /** The same search, for callers outside a coroutine scope receiver. */
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        store.contentService.searchRevivo(pageName.orEmpty())
    }
}
