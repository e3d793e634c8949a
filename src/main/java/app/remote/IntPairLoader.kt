/*
 * Hands the stored start and end indices to updateUserCampusService on the repository's local
 * source, inside CoroutineRunner's run.
 */
package app.remote

import app.menu.CoroutineRunner

class IntPairLoader(
    private val repository: RemoteApiService,
    private val startIndex: Int,
    private val endIndex: Int,
) {
    suspend operator fun invoke() = CoroutineRunner.instance.run {
        repository.local.updateUserCampusService(startIndex, endIndex)
    }
}
