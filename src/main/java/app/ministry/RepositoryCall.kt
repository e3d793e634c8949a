/*
 * Fetches ministry detail for requestId, always passing 1 as the second argument.
 */
package app.ministry

import app.menu.CoroutineRunner

class RepositoryCall(private val repository: VolunteerRepo, private val requestId: Int) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        repository.api.getMinistryDetail(requestId, 1)
    }
}
