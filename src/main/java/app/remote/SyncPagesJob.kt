/*
 * Runs services.local.getOnsiteChurchCampuses(1) through the shared CoroutineRunner, returning its
 * result.
 */
package app.remote

import app.menu.CoroutineRunner

class SyncPagesJob(private val services: RemoteApiService) {
    suspend fun run() = CoroutineRunner.instance.runSuspending { services.local.getOnsiteChurchCampuses(1) }
}
