/*
 * Sets a member's core-team flag through the repository API, run by CoroutineRunner's
 * runSuspending.
 */
package app.smallgroup2

import app.menu.CoroutineRunner

suspend fun fetchInvitesCoroutine(smallGroupRepository: FeatureRepository, memberId: Int, coreTeam: Boolean) = CoroutineRunner.instance.runSuspending {
    smallGroupRepository.api.updateSmallGroupMemberCoreTeam(memberId, coreTeam)
}
