/*
 * Sets a next-gen small group member's status to "Rejected" through the repository's API. Invoking
 * the object performs the suspend call and returns its result.
 */
package app.feature.api

class RejectCoroutine(
    private val repository: SmallGroupRepository,
    private val nextGenSmallGroupId: Int,
    private val nextGenSmallGroupMemberId: Int
) {

    suspend operator fun invoke() = repository.api.inviteNGSCommunityMemberByStatus(
        nextGenSmallGroupId = nextGenSmallGroupId,
        nextGenSCMemberId = nextGenSmallGroupMemberId,
        memberStatus = "Rejected",
        comment = ""
    )
}
