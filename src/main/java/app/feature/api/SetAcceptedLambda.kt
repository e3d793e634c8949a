package app.feature.api

/**
 * Accepts the invite id by always sending the fixed status "Accepted".
 */
suspend fun SmallGroupRepository.setAccepted(id: Int) =
    api.updateInviteStatus(id, "Accepted")
