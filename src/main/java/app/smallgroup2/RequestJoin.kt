package app.smallgroup2

import app.menu.CoroutineRunner
import app.feature.api.SmallGroupRepository

class RequestJoin (
    private val repository: SmallGroupRepository,
    private val groupId: Int,
    private val userId: Int,
    private val note:String,
    private val reason:String,
    private val notify:Boolean
) {
    suspend fun requestJoin() = CoroutineRunner.instance.runSuspending { 
        // notify is sent as an integer: true becomes 1, false becomes 0.
        repository.api.submitSmallGroupRequestWithChurch(groupId, userId, "Requested",note,reason, if (notify) 1 else 0)
    }
}
