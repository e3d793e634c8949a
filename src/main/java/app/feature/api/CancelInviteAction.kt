/*
 * Cancels a small-group invitation by sending the request id and reason with status "Canceled",
 * calling the API directly without CoroutineRunner.
 */
package app.feature.api

class CancelInviteAction(
    private val owner: SmallGroupRepository,
    private val requestId: Int,
    private val reason: String,
    ) {
    suspend operator fun invoke() =
        owner.api.inviteNextGenSmallGroupMemberReason(requestId, reason, "Canceled")
}
