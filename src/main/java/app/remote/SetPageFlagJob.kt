/*
 * Calls contentService.getArtistDetail through CoroutineRunner with pageId and with enabled
 * encoded as an integer, so true is sent as 1 and false as 0.
 */
package app.remote

import app.menu.CoroutineRunner

class SetPageFlagJob(private val store: DispatchGateway, private val pageId: Int?, private val enabled: Boolean?) {
    suspend fun run() =
        CoroutineRunner.instance.runSuspending {
            // A missing flag counts as disabled
            store.contentService.getArtistDetail(pageId, if (enabled == true) 1 else 0)
        }
}
