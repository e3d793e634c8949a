/*
 * Execute passes key, null included, to deleteSearchHistory on the gateway's content service.
 */
package app.remote

class CacheRemoveAction(private val cache: DispatchGateway, private val key: Int?) {

    suspend fun execute() = cache.contentService.deleteSearchHistory(key)
}
