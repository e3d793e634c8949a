package app.family.ui

import app.feature.api.SmallGroupRepository
import app.menu.CoroutineRunner

/*
 * The next-gen members screens' calls on the group repository, over its API: one page of a group's
 * members, and the cancel of an invite with the reason picked on the cancel screen.
 */

/** One page of the members of next-gen group [nextGenId] ("next-gen-small-group-members/get"). */
suspend fun SmallGroupRepository.getNextGenMembers(page: Int, pageSize: Int, nextGenId: Int?) =
    CoroutineRunner.instance.runSuspending { api.getNextGenMembers(page, pageSize, nextGenId) }

/** Cancels invite request [requestId] with [reason] ("next-gen-small-group-member-reason/invite"). */
suspend fun SmallGroupRepository.cancelInvite(requestId: Int, reason: String) =
    CoroutineRunner.instance.runSuspending { api.inviteNextGenSmallGroupMemberReason(requestId, reason, null) }
