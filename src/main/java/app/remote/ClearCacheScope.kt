/*
 * Fetches favourite audio types from the content service through the shared coroutine runner.
 */
package app.remote

import app.menu.CoroutineRunner

class ClearCacheScope(private val service: DispatchGateway) {
    suspend fun execute(): Any = CoroutineRunner.instance.runSuspending { service.contentService.getFavouriteAudioTypes() }
}
