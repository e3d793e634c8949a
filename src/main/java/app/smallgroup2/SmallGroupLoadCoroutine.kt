package app.smallgroup2

import app.menu.CoroutineRunner

class SmallGroupLoadCoroutine(
    private val repository: FeatureRepository,
    private val limit: Int?,
    private val query: String?
) {
    /**
     * limit is sent as smallGroupId and query as memberId. Both may be null and are passed through
     * unchanged.
     */
    suspend operator fun invoke(): APIResponse<*> = CoroutineRunner.runRepositoryCall {
        // The call runs through CoroutineRunner.runRepositoryCall, and whatever that returns is
        // the result of invoke.
        repository.apiService.deleteSmallGroupMember(
            smallGroupId = limit,
            memberId = query
        )
    }
}
