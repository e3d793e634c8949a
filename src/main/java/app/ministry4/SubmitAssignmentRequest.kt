package app.ministry4

import kotlinx.coroutines.CoroutineScope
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

/**
 * [submitAssignmentRequest] as the block the replacement form's confirm action launches, with the
 * values it captured (the last argument, the decompiled continuation, is always null).
 */
class SubmitAssignmentRequest(
    private val viewModel: MemberPositionViewModel,
    private val requestType: String,
    private val membershipApplyFormId: Int?,
    private val assignmentId: Int?,
    private val ministryMemberId: Int?,
    private val jesusScript: String,
    private val followHimScript: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitAssignmentRequest(
        requestType, membershipApplyFormId, assignmentId, ministryMemberId, jesusScript, followHimScript
    )
}
