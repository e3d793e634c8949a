package app.inject

import kotlinx.coroutines.CoroutineScope

/** Sends the invitation's cancellation with the reason given, as a launch block. */
class CancelRequestCoroutine(
    private val viewModel: CancelInvitationViewModel,
    private val reason: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cancelRequest(reason)
}
