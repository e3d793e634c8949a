/*
 * Requests church playlists through the shared coroutine runner, passing the three optional
 * integers with a fixed null in the third argument slot.
 */
package app.remote

import app.menu.CoroutineRunner

class IntegerArgsScope(private val service: DispatchGateway, private val first: Int?, private val second: Int?, private val third: Int?) {
    suspend fun execute(): Any = CoroutineRunner.instance.runSuspending { service.contentService.getChurchPlaylists(first, second, null, third) }
}
