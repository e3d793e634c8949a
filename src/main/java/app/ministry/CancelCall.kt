/*
 * Fetches ministry assignment detail for requestId from the repository API inside
 * CoroutineRunner.runSuspending.
 */
package app.ministry

import app.menu.CoroutineRunner

class CancelCall(private val repository: VolunteerRepo, private val requestId: Int?) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        repository.api.getMinistryAssignmentDetail(requestId)
    }
}
