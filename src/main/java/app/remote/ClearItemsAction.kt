/*
 * Invoking it runs cancelUserFamilyInvite for the stored itemId through
 * CoroutineRunner.instance.runSuspending.
 */
package app.remote

import app.menu.CoroutineRunner

class ClearItemsAction(
    private val repository: RemoteApiService,
    private val itemId: Int
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        repository.local.cancelUserFamilyInvite(itemId)
    }
}
