/*
 * Execute calls clearSearchHistory on the gateway's content service, always with the fixed
 * argument -1.
 */
package app.remote

class CacheResetAction(private val cache: DispatchGateway) {

    suspend fun execute() = cache.contentService.clearSearchHistory(-1)
}
