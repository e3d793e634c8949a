package app.smallgroup2

import app.menu.CoroutineRunner
import app.feature.api.SmallGroupRepository

class SmallGroupLookupCoroutine(
    private val repository: SmallGroupRepository,
    private val groupType: String
) {
    /**
     * Fetches reasons for the fixed "Smallgroup" category and this group type.
     */
    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        repository.api.getReasons("Smallgroup", groupType)
    }
}

/** The reasons offered for an action on a small group request (e.g. "Cancel Request"). */
suspend fun FeatureRepository.smallGroupLookupCoroutine(groupType: String) = CoroutineRunner.runSuspending {
    api.getReasons("Smallgroup", groupType)
}
