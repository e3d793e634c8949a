/*
 * Fetches search history from the content service, passing null as its only argument.
 */
package app.remote

import app.menu.CoroutineRunner

class ReleaseServiceLauncher(private val gateway: DispatchGateway) {
    suspend fun run() = CoroutineRunner.runSuspending { gateway.contentService.getSearchHistory(null) }

    /**
     * Operator form, so callers can write launcher() instead of launcher.run().
     */
    suspend operator fun invoke() = run()
}
