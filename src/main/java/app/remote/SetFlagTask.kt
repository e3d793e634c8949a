/*
 * Fetches audio detail from store.contentService for pageIndex, with enabled mapped to an integer
 * flag.
 */
package app.remote

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class SetFlagTask(
    private val store: DispatchGateway,
    private val pageIndex: Int?,
    private val enabled: Boolean?
) {
    suspend operator fun CoroutineScope.invoke() = CoroutineRunner.instance.runSuspending {
        // A missing flag counts as disabled
        val flag = if (enabled == true) 1 else 0
        // true sends 1; false or null send 0.
        store.contentService.getAudioDetail(pageIndex, flag)
    }
}
