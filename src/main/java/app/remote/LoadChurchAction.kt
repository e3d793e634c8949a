/*
 * Fetches a catalog detail for the church id through the gateway's content service, returning an
 * ApiResult.
 */
package app.remote

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.ResourceAlbumResponse as Catalog

class LoadChurchAction(
    private val churchHolder: DispatchGateway,
    private val churchId: Int?
) {
    suspend operator fun invoke(): ApiResult<Catalog> = CoroutineRunner.instance.runSuspending {
        // The churchId may be null and is forwarded unchanged, with responseType fixed at 0.
        churchHolder.contentService.getCatalogDetail(
            id = churchId,
            responseType = 0
        )
    }
}
