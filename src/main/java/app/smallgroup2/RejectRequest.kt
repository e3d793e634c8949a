package app.smallgroup2

import app.menu.CoroutineRunner
import app.feature.api.SmallGroupRepository

class RejectRequest (
    private val repository: SmallGroupRepository,
    private val groupId: Int,
    private val message:String
) {
    suspend fun rejectRequest() = CoroutineRunner.instance.runSuspending { 
        // The status "Rejected" goes first here, ahead of groupId and the message.
        repository.api.respondSmallGroupRequestWithReason("Rejected", groupId, message)
    }
}
