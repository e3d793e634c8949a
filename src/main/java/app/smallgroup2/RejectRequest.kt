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

/** Rejects a request to join the group, with the leader's reason. */
suspend fun FeatureRepository.rejectRequest(groupId: Int, message: String) = CoroutineRunner.instance.runSuspending {
    api.respondSmallGroupRequestWithReason("Rejected", groupId, message)
}
