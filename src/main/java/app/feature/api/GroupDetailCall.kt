/*
 * Fetches one next-gen small group's detail by id when invoked.
 */
package app.feature.api

class GroupDetailCall(private val repo: SmallGroupRepository, private val id: Int) {
    suspend operator fun invoke() = repo.api.getNextGenSmallGroupDetail(id)
}
