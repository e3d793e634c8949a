package app.feature.api

class PagedQueryCall(private val repo: SmallGroupRepository, private val page: Int) {
    /**
     * The second argument is always 0; only page varies between calls.
     */
    suspend operator fun invoke() = repo.api.getNextGenSmallGroupMemberDetail(page, 0)
}
