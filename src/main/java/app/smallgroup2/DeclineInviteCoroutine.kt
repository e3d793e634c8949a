/*
 * Sends a small-group invite response with action "Accept" for an invite and inbox id, run through
 * CoroutineRunner.
 */
package app.smallgroup2

import app.menu.CoroutineRunner

suspend fun declineInviteCoroutine(smallGroupRepository: FeatureRepository, inviteId: Int, inboxId: Int) = CoroutineRunner.instance.runSuspending {
    smallGroupRepository.api.respondSmallGroupInviteWithAction(inviteId, inboxId, "Accept")
}
