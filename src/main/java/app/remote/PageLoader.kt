/*
 * Calls deleteUserFamily with the stored page number on the repository's local source, inside
 * CoroutineRunner's run.
 */
package app.remote

import app.menu.CoroutineRunner

class PageLoader(
    private val repository: RemoteApiService,
    private val pageNumber: Int,
) {
    suspend operator fun invoke() = CoroutineRunner.instance.run {
        repository.local.deleteUserFamily(pageNumber)
    }
}
