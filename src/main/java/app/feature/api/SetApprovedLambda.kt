package app.feature.api

/**
 * Approves the request id by always sending the fixed status "Approved".
 */
suspend fun SmallGroupRepository.setApproved(id: Int) =
    api.updateRequestStatus(id, "Approved")

/** setApproved as the block its view model runs: the number passed as page is the id sent. */
class SetApprovedLambda(private val repository: SmallGroupRepository, private val page: Int) {
    suspend operator fun invoke() = repository.setApproved(page)
}
