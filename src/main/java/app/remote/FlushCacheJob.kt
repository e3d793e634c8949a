/*
 * Runs services.local.getVolunteerProgramCodes through the shared CoroutineRunner and returns its
 * result.
 */
package app.remote

import app.menu.CoroutineRunner

class FlushCacheJob(private val services: RemoteApiService) {
    suspend fun run() = CoroutineRunner.instance.runSuspending { services.local.getVolunteerProgramCodes() }
}
