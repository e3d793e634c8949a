package app.family.ui

import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.CoroutineScope

fun SendInviteCoroutine(viewModel: InviteViewModel, answer: String): suspend CoroutineScope.() -> Unit = {
    // The caller launches it in viewModelScope, so it survives view recreation and is cancelled
    // when the view model is cleared.
    run {
        LiveDataUtils.reset(null, viewModel.inviteResult)

        // Falls back to -1 when no request id was passed in the arguments
        val requestId = viewModel.requestId ?: -1

        val resource = viewModel.nextGenRepository.cancelInvite(requestId, answer)

        // Set on the main dispatcher of viewModelScope, so assigning value directly is allowed.
        viewModel.inviteResult.value = resource.toResource()
    }
}
