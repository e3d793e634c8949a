/*
 * Calls checkAllowDeletion on the repository's local source through the shared coroutine runner.
 */
package app.remote

import app.menu.CoroutineRunner

class ClearCacheJob(private val repo: RemoteApiService) {

    suspend fun run() = CoroutineRunner.instance.runSuspending {
        repo.local.checkAllowDeletion()
    }
}
