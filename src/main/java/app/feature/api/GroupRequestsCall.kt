/*
 * Fetches the requests of the next-gen small group with this id.
 */
package app.feature.api

class GroupRequestsCall(private val repo: SmallGroupRepository, private val id: Int) {
    suspend operator fun invoke() = repo.api.getNextGenSmallGroupRequests(id)
}
