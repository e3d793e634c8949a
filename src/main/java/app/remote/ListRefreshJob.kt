/*
 * Runs the local store's getSearchHistory call through CoroutineRunner.runSuspending and returns
 * that wrapper's result as Any?.
 */
package app.remote

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class ListRefreshJob(private val store: RemoteApiService) {
    suspend operator fun CoroutineScope.invoke(): Any? {
        return CoroutineRunner.instance.runSuspending {
            store.local.getSearchHistory()
        }
    }
}
