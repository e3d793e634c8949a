package app.nextgen.data

import app.feature.api.SmallGroupRepository

/** The reasons offered for a next-gen request action, by the action's name. */
suspend fun nextGenSmallGroupLoader(repository: SmallGroupRepository, actionName: String) =
    repository.getReasons(actionName)

/** Approves next-gen request [requestId] with the message given. */
suspend fun otpViewModel(repository: SmallGroupRepository, requestId: Int, message: String) =
    repository.api.respondNextGenSmallGroupRequestWithReason(requestId, message, "Approved")
