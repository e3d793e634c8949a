/*
 * Requests one page of a church playlist's contents, forwarding the nullable paging values
 * unchanged.
 */
package app.remote

import app.menu.CoroutineRunner

class ConnectServiceLauncher(
    private val gateway: DispatchGateway,
    private val playlistId: Int?,
    private val page: Int?,
    private val size: Int?,
) {
    /**
     * size is passed as the paginate argument; named arguments tie each value to its parameter.
     */
    suspend fun run(): Any? = CoroutineRunner.runSuspending { gateway.contentService.getChurchPlaylistContents(page = page, paginate = size, playlistId = playlistId) }
}
