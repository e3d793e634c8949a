package app.remote

import app.menu.CoroutineRunner
import ob.A_2
import ob.u_2

class CacheBatchLauncher(
    private val pager: RemoteApiService,
    private val first: A_2,
    private val second: A_2,
    private val third: A_2,
    private val fourth: A_2,
    private val fifth: A_2,
    private val sixth: A_2,
    private val options: u_2.c_2
) {
    suspend fun launch() =
        CoroutineRunner.instance.runSuspending {
            // Keep this argument order: the six A_2 values share one type, so a swap still
            // compiles.
            CacheBatchAction(pager, first, second, third, fourth, fifth, sixth, options).execute()
        }
}
