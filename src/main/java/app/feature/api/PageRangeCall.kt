package app.feature.api

class PageRangeCall(private val repo: SmallGroupRepository, private val start: Int, private val end: Int) {
    /**
     * Passes start and end through unchanged; no range check happens here.
     */
    suspend operator fun invoke() = repo.api.getNextGenSmallGroupMemberRoleUser(start, end)
}
