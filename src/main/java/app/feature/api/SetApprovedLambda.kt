package app.feature.api

/**
 * Approves the request id by always sending the fixed status "Approved".
 */
suspend fun SmallGroupRepository.setApproved(id: Int) =
    api.updateRequestStatus(id, "Approved")
