package app.smallgroup2

import app.menu.CoroutineRunner
import app.feature.api.SmallGroupRepository

class DeclineInvite (
    private val repository: SmallGroupRepository,
    private val groupId: Int,
    private val userId: Int
) {
    suspend fun declineInvite() = CoroutineRunner.instance.runSuspending { 
        // Sends the fixed response "Decline" for the groupId and userId given at construction.
        repository.api.respondSmallGroupInvite(groupId, userId, "Decline", "")
    }
}
