package app.feature.api

class RemoveCoroutine(
    private val viewModel: SmallGroupRepository,
    private val nextGenSmallGroupId: Int
) {

    /**
     * Sends "Removed" as both the status and the reason.
     */
    suspend operator fun invoke() = viewModel.api.updateNGSCommunityMemberWithReason(
        nextGenSCMemberId = nextGenSmallGroupId,
        memberStatus = "Removed",
        reason = "Removed"
    )
}
