/*
 * Accepts a small-group invitation by sending the request and user ids with status "Accepted", run
 * through CoroutineRunner.runSuspending.
 */
package app.feature.api

import app.menu.CoroutineRunner

class AcceptInviteLoader(
    private val owner: SmallGroupRepository,
    private val requestId: Int,
    private val userId: Int
) {
    suspend operator fun invoke() =
        CoroutineRunner.runSuspending {
            owner.api.inviteNextGenSmallGroupMember(requestId, userId, "Accepted")
        }
}
