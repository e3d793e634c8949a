/*
 * Invoking the instance runs the repository's getSmallGroupMembersForUser request through
 * CoroutineRunner.runSuspending.
 */
package app.smallgroup2

import app.menu.CoroutineRunner


class SmallGroupClearCoroutine(
    private val repository: FeatureRepository
) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        repository.api.getSmallGroupMembersForUser()
    }
}
