/*
 * run fetches the education list from services.local through CoroutineRunner.
 */
package app.remote

import app.menu.CoroutineRunner

class LoadEducationListJob(private val services: RemoteApiService) {
    suspend fun run() = CoroutineRunner.instance.runSuspending { services.local.getEducationList() }
}
