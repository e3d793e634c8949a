/*
 * Deletes the owner's local bookmark of type "Devotion" with the given id through the shared
 * CoroutineRunner.
 */
package app.remote

import app.menu.CoroutineRunner

class DevotionSyncCoroutine(private val owner: RemoteApiService, private val devotionId: String) {
    suspend operator fun invoke() = CoroutineRunner.instance!!.runSuspending {
        owner.local.deleteBookmark("Devotion", devotionId)
    }
}
