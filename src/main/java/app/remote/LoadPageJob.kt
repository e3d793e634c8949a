/*
 * Forwards pageId, possibly null, and flag unchanged to contentService.getCatalogs through
 * CoroutineRunner.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class LoadPageJob(private val store: DispatchGateway, private val pageId: Int?, private val flag: String) {
    suspend fun run() =
        CoroutineRunner.instance.runSuspending { store.contentService.getCatalogs(pageId, flag) }
}
