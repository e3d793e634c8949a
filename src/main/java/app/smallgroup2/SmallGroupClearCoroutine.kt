package app.smallgroup2

import app.menu.CoroutineRunner
import app.feature.api.SmallGroupRepository

class SmallGroupClearCoroutine(
    private val repository: SmallGroupRepository
) {
    /**
     * Runs the members-for-user call through CoroutineRunner.runSuspending.
     */
    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        repository.api.getSmallGroupMembersForUser()
    }
}
