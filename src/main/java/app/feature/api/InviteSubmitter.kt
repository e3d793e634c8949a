/*
 * Invites members to a small-group appointment by sending their ids as one string with action
 * "Invite", through CoroutineRunner.runSuspending.
 */
package app.feature.api

import app.menu.CoroutineRunner

class InviteSubmitter(
        private val owner: SmallGroupRepository,
        private val inviteeId: Int?,
        private val memberIds: ArrayList<Int>?,
        private val message: String
) {
    suspend operator fun invoke() =
        CoroutineRunner.runSuspending {
            // Removing the brackets from the list's toString turns [3, 7] into "3, 7" with the
            // space kept, and a null list sends null.
            var ids = memberIds?.toString()
            ids = ids?.replace("[", "")
            ids = ids?.replace("]", "")

            owner.api.updateNextGenSmallGroupAppointmentAttendanceMembers(
                    inviteeId,
                    ids,
                    message,
                    "Invite"
            )
        }
}
