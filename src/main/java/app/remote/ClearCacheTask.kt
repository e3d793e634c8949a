/*
 * Gets the user profile from owner.local through CoroutineRunner.instance.runSuspending, as an
 * operator invoked on a CoroutineScope.
 */
package app.remote

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class ClearCacheTask(private val owner: RemoteApiService) {
    suspend operator fun CoroutineScope.invoke() = CoroutineRunner.instance.runSuspending {
        owner.local.getUserProfile()
    }
}
