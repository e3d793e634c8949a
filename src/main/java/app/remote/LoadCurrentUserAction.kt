/*
 * Fetches the pending-cancel program tickets through the view model's member repository, inside
 * the shared coroutine runner.
 */
package app.remote

import app.menu.ApiResult
import app.menu.CoroutineRunner

class LoadCurrentUserAction(
    private val viewModel: UserViewModel
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        viewModel.memberRepository.getPendingCancelProgramTickets()
    }
}
