package app.smallgroup2

import app.menu.toResource
import app.player.safePost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun publishInvitesCoroutine(viewModel: GroupViewModel) = viewModel.run {
    // Clears any earlier result before the request starts. Null pending ids become -1, and the
    // response replaces the value once it returns.
    safePost(null, mutableResults)
    val pendingUserId = pendingUserId?.toInt() ?: -1
    val pendingGroupId = pendingGroupId?.toInt() ?: -1
    val result = withContext(Dispatchers.IO) {
        DeclineInvite(smallGroupRepository, pendingUserId, pendingGroupId).declineInvite()
    }
    mutableResults.value = result.toResource()
}
