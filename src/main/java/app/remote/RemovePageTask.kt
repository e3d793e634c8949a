/*
 * Looks up a user profile by pageIndex through owner.local, run via
 * CoroutineRunner.instance.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class RemovePageTask(
    private val owner: RemoteApiService,
    private val pageIndex: Int
) {
    suspend operator fun CoroutineScope.invoke() = CoroutineRunner.instance.runSuspending {
        // pageIndex serves as the profile id.
        owner.local.getUserProfileById(pageIndex)
    }
}
