/*
 * Requests the user family child detail from owner.local for pageCount, run through
 * CoroutineRunner.instance.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class ReloadPagesTask(
    private val owner: RemoteApiService,
    private val pageCount: Int
) {
    suspend operator fun CoroutineScope.invoke() = CoroutineRunner.instance.runSuspending {
        // pageCount is passed unchanged, with no range check here.
        owner.local.getUserFamilyChildDetail(pageCount)
    }
}
