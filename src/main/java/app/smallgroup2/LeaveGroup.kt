package app.smallgroup2

import app.menu.CoroutineRunner
import app.feature.api.SmallGroupRepository

class LeaveGroup (
    private val repository: SmallGroupRepository,
    private val groupId: Int
) {
    suspend fun leaveGroup() = CoroutineRunner.instance.runSuspending { 
        // Only groupId is sent; this call carries no user id.
        repository.api.generatePromotionForm(groupId)
    }
}
