package app.nextgen.data

import app.feature.api.SmallGroupRepository

/** The reasons offered for a next-gen request action, by the action's name. */
suspend fun nextGenSmallGroupLoader(repository: SmallGroupRepository, actionName: String) =
    repository.getReasons(actionName)

/** Declines next-gen request [requestId] (status "Rejected") with the reason given, from its decline form. */
suspend fun otpViewModel(repository: SmallGroupRepository, requestId: Int, message: String) =
    repository.api.respondNextGenSmallGroupRequestWithReason(requestId, message, "Rejected")
