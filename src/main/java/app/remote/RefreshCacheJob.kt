/*
 * Runs services.local.getOccupations through the shared CoroutineRunner and returns its result.
 */
package app.remote

import app.menu.CoroutineRunner

class RefreshCacheJob(private val services: RemoteApiService) {
    suspend fun run() = CoroutineRunner.instance.runSuspending { services.local.getOccupations() }
}
