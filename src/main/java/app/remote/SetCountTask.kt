/*
 * Requests recently played content from store.contentService inside
 * CoroutineRunner.instance.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class SetCountTask(
    private val store: DispatchGateway,
    private val count: Int?
) {
    suspend operator fun CoroutineScope.invoke() = CoroutineRunner.instance.runSuspending {
        // The first argument is fixed at 10; count passes through as given, even when null.
        store.contentService.getRecentlyPlayed(10, count)
    }
}
