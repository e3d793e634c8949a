package app.ministry4

import app.player.LiveDataUtils
import app.menu.toResource

// Marks the submit state as loading, then publishes the repository result as a resource.
suspend fun MemberPositionViewModel.submitAssignmentRequest(
    requestType: String,
    membershipApplyFormId: Int?,
    assignmentId: Int?,
    ministryMemberId: Int?,
    jesusScript: String,
    followHimScript: String
) {
    val liveData = submitState
    LiveDataUtils.setLoading(null, liveData)
    // Arguments are forwarded in declaration order, and the nullable ids pass through unchanged,
    // so the repository decides what null means.
    liveData.value = repository.searchMinistries(
        requestType,
        membershipApplyFormId,
        assignmentId,
        ministryMemberId,
        jesusScript,
        followHimScript
    ).toResource()
}
