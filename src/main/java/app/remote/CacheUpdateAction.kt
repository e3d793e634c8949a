/*
 * Execute passes index, null included, to toggleFavourite on the gateway's content service.
 */
package app.remote

class CacheUpdateAction(private val cache: DispatchGateway, private val index: Int?) {

    suspend fun execute() = cache.contentService.toggleFavourite(index)
}
