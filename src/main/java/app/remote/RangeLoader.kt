/*
 * Forwards the page number, then the start and end indices, to updateUserEducation on the local
 * source, inside CoroutineRunner's run.
 */
package app.remote

import app.menu.CoroutineRunner

class RangeLoader(
    private val repository: RemoteApiService,
    private val pageNumber: Int,
    private val startIndex: Int,
    private val endIndex: Int,
) {
    suspend operator fun invoke() = CoroutineRunner.instance.run {
        repository.local.updateUserEducation(pageNumber, startIndex, endIndex)
    }
}
