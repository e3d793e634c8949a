/*
 * Loads the full user profile for the fixed "nextgencheckparent" key through the local service.
 */
package app.remote

import app.menu.CoroutineRunner

class ParentCheckLauncher(private val service: RemoteApiService) {
    suspend fun run(): Any? =
        CoroutineRunner.runSuspending { service.local.getUserProfileFull("nextgencheckparent") }
}
