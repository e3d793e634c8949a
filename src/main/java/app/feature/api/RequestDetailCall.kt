/*
 * Fetches the detail of one next-gen small-group request by id.
 */
package app.feature.api

class RequestDetailCall(private val repo: SmallGroupRepository, private val id: Int) {
    suspend operator fun invoke() = repo.api.getNextGenSmallGroupRequestDetail(id)
}
