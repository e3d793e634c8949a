package app.smallgroup.ui

import app.player.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.menu.toResource

suspend fun MemberViewModel.updateMemberAction(churchId: String?) {
    val state = updateState
    LiveDataUtils.resetValue(null, state)
    // memberId is read once before switching to IO and may still be null.
    val memberId = memberId
    val result = withContext(Dispatchers.IO) {
        smallGroupRepository.mobileMemberRemove(memberId, churchId)
    }.toResource()
    state.value = result
}
