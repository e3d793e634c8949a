/*
 * Cancels a member's small-group request by sending the group id, user id and reason with status
 * "Canceled".
 */
package app.feature.api

class CancelRoleAction(private val owner: SmallGroupRepository, private val groupId: Int, private val userId: Int, private val reason: String) {
    suspend operator fun invoke() =
        owner.api.respondNextGenSmallGroupRequest(groupId, userId, reason, "Canceled")
}
