/*
 * Hands the stored page number and name to updateUserFamilyMarriage on the repository's local
 * source, inside CoroutineRunner's run.
 */
package app.remote

import app.menu.CoroutineRunner

class NamedLoader(
    private val repository: RemoteApiService,
    private val pageNumber: Int,
    private val name: String,
) {
    suspend operator fun invoke() = CoroutineRunner.instance.run {
        repository.local.updateUserFamilyMarriage(pageNumber, name)
    }
}
