package app.feature.api

class RequestWithMessageCoroutine(
    private val viewModel: SmallGroupRepository,
    private val nextGenSmallGroupId: Int,
    private val nextGenSCMemberId: Int,
    private val approveMessage: String
) {

    /**
     * This is the parent-side response. It sends the same ids and "Requested" status as
     * RequestCoroutine, plus the caller's approveMessage unchanged.
     */
    suspend operator fun invoke() = viewModel.api.respondNGSCommunityRequestForParent(
        nextGenSmallGroupId = nextGenSmallGroupId,
        nextGenSCMemberId = nextGenSCMemberId,
        approveMessage = approveMessage,
        memberStatus = "Requested"
    )
}
