/*
 * Invoking it sends itemId and the nullable name to updateUserEmail through
 * CoroutineRunner.instance.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class LoadItemAction(private val repository: RemoteApiService, private val itemId: Int, private val name: String?) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        repository.local.updateUserEmail(itemId, name)
    }
}
