package app.smallgroup2

import app.menu.Resource2
import app.menu.toResource
import kotlinx.coroutines.CoroutineScope

/**
 * The confirmed rejection of a small-group invitation (ConfirmDispatchAction kind 1, the
 * counterpart of LoadInvitesCoroutine's acceptance), as the block object Java callers launch (the
 * continuation is not kept): the "Decline" response for the invite and its inbox message (in acceptance's order), into
 * resultChannel after a loading state.
 */
class PublishInvitesCoroutine(
    private val viewModel: GroupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resultChannel.value = Resource2.Loading(null)
        viewModel.resultChannel.value = DeclineInvite(
            viewModel.smallGroupRepository, viewModel.pendingUserId ?: -1, viewModel.pendingGroupId ?: -1
        ).declineInvite().toResource()
    }
}
