/*
 * Lists members of groupId one page at a time; other search filters go empty or null.
 */
package app.feature.api

class SearchCall(
    private val repo: SmallGroupRepository, private val groupId: Int?, private val page: Int, private val pageSize: Int
) {
    suspend operator fun invoke() = repo.api.getNextGenSmallGroupMembers(
        "", "", "", null, groupId, null, null, page, pageSize
    )
}
