/*
 * Calls otpViewModel with the repository, request id and message through CoroutineRunner and
 * stores the toResource-wrapped outcome in mutableSaveResult; ApproveRequestCollector wraps that
 * call as a suspend block that ignores its CoroutineScope.
 */
package app.nextgen.ui

import app.menu.CoroutineRunner
import app.menu.toResource
import app.nextgen.data.otpViewModel
import app.player.LiveDataUtils

suspend fun NextGenRequestViewModel.approveRequest(message: String) {
    LiveDataUtils.reset(null, mutableSaveResult)
    // A null nextGenId is sent as -1.
    mutableSaveResult.value =
        toResource(CoroutineRunner.instance.runSuspending { otpViewModel(repository, nextGenId ?: -1, message) })
}

/** [approveRequest] as a block the decline button launches. */
class ApproveRequestCollector(
    private val viewModel: NextGenRequestViewModel,
    private val message: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.approveRequest(message)
}
