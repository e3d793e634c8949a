/*
 * Runs the invite response for the view model's pending ids on the IO dispatcher. It publishes
 * Loading to resultChannel first and then the call's outcome, and LoadInvitesCoroutine wraps this
 * for launching as a block.
 */
package app.smallgroup2

import app.menu.Resource2 as Resource
import app.menu.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadInvitesCoroutine(viewModel: GroupViewModel) = viewModel.run {
    resultChannel.value = Resource.Loading(null)
    // pendingUserId carries the invite id and pendingGroupId the inbox id, as the fragment fills
    // them. A null id is sent as -1.
    val pendingUserId = pendingUserId?.toInt() ?: -1
    val pendingGroupId = pendingGroupId?.toInt() ?: -1
    // The network call runs off the main thread; the resultChannel writes before and after it stay
    // in the caller's context.
    val result = withContext(Dispatchers.IO) {
        declineInviteCoroutine(smallGroupRepository, pendingUserId, pendingGroupId)
    }
    resultChannel.value = result.toResource()
}

/** loadInvitesCoroutine as the block object Java callers launch (the continuation is not kept). */
class LoadInvitesCoroutine(
    private val viewModel: GroupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadInvitesCoroutine(viewModel)
    }
}

/** The same invite response, through the group screens' repository. */
suspend fun declineInviteCoroutine(smallGroupRepository: app.feature.api.SmallGroupRepository, inviteId: Int, inboxId: Int) =
    app.menu.CoroutineRunner.instance.runSuspending {
        smallGroupRepository.api.respondSmallGroupInviteWithAction(inviteId, inboxId, "Accept")
    }
