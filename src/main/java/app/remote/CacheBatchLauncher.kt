package app.remote

import app.menu.CoroutineRunner
import okhttp3.RequestBody
import okhttp3.MultipartBody

class CacheBatchLauncher(
    private val pager: RemoteApiService,
    private val first: RequestBody,
    private val second: RequestBody,
    private val third: RequestBody,
    private val fourth: RequestBody,
    private val fifth: RequestBody,
    private val sixth: RequestBody,
    private val options: MultipartBody.Part
) {
    suspend fun launch() =
        CoroutineRunner.instance.runSuspending {
            // Keep this argument order: the six RequestBody values share one type, so a swap still
            // compiles.
            CacheBatchAction(pager, first, second, third, fourth, fifth, sixth, options).execute()
        }
}
