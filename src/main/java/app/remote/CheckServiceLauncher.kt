/*
 * Fetches the genre list from the gateway's content service through CoroutineRunner.
 */
package app.remote

import app.menu.CoroutineRunner

class CheckServiceLauncher(private val gateway: DispatchGateway) {
    suspend fun run() = CoroutineRunner.runSuspending { gateway.contentService.getGenres() }

    /**
     * Lets an instance be called like a function, same as run().
     */
    suspend operator fun invoke() = run()
}
