/*
 * Calls deactivateUser with the given key on the local source through the shared coroutine runner.
 */
package app.remote

import app.menu.CoroutineRunner

class LoadDetailJob(private val repo: RemoteApiService, private val key: String) {
    suspend fun run() = CoroutineRunner.instance.runSuspending {
        repo.local.deactivateUser(key)
    }
}
