package app.ui.events

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the home screen's current resource (the player sheet's refresh).
 */
class LoadSearchSuspend(val viewModel: MainViewModel, val continuation: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadSearch()
    }
}
