/*
 * Declines the replacement request with the given id by sending "Decline" through the repo API
 * inside the coroutine runner.
 */
package app.ministry

import app.menu.CoroutineRunner

class DeclineRequestJob(
    val viewModel: VolunteerRepo,
    val requestId: Int?,
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        viewModel.api.respondMinistryAssignmentReplacement(requestId, "Decline")
    }
}
