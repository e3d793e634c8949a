package app.smallgroup2

import app.menu.CoroutineRunner
import app.feature.api.SmallGroupRepository

class InviteMember (
    private val repository: SmallGroupRepository,
    private val groupId: Int,
    private val userId: Int
) {
    suspend fun inviteMember() = CoroutineRunner.instance.runSuspending {
        // Sends the fixed action "Invite" for this group and user.
        repository.api.respondSmallGroupInviteByUser(groupId, userId, "Invite")
    }

}
