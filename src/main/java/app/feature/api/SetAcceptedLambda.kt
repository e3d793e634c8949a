package app.feature.api

/**
 * Accepts the invite id by always sending the fixed status "Accepted".
 */
suspend fun SmallGroupRepository.setAccepted(id: Int) =
    api.updateInviteStatus(id, "Accepted")

/** setAccepted as the block its view model runs: the number passed as page is the id sent. */
class SetAcceptedLambda(private val repository: SmallGroupRepository, private val page: Int) {
    suspend operator fun invoke() = repository.setAccepted(page)
}
