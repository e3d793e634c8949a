/*
 * Forwards the held keyword and type to the local store's searchMobile, even when they are null,
 * through CoroutineRunner.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class ItemLookupJob(
    private val store: RemoteApiService,
    private val keyword: String?,
    private val type: Int?
) {
    suspend operator fun CoroutineScope.invoke(): Any? {
        return CoroutineRunner.instance.runSuspending {
            store.local.searchMobile(keyword, type)
        }
    }
}
