/*
 * Passes the given reason to the API's declineMinistryAssignment call, run inside the shared
 * coroutine runner.
 */
package app.ministry

import app.menu.CoroutineRunner

class ProcessRequestJob(
    val viewModel: VolunteerRepo,
    val reason: String,
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        viewModel.api.declineMinistryAssignment(reason)
    }
}
