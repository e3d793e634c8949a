/*
 * Responds to a next-gen small group request for a child member by sending the "Requested" status
 * through the repository's API.
 */
package app.feature.api

class RequestCoroutine(
    private val viewModel: SmallGroupRepository,
    private val nextGenSmallGroupId: Int,
    private val nextGenSCMemberId: Int
) {

    suspend operator fun invoke() = viewModel.api.respondNGSCommunityRequestForChild(
        nextGenSmallGroupId = nextGenSmallGroupId,
        nextGenSCMemberId = nextGenSCMemberId,
        memberStatus = "Requested"
    )
}
