package app.ministry

import app.menu.CoroutineRunner

class RemoveMemberJob(
    private val target: VolunteerRepo,
    private val sortBy: Int?,
    private val limit: String?,
) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending<Any?> {
        target.run {
            // The call takes limit before sortBy, the reverse of the constructor order.
            api.getMinistryAssignmentReplacementUsers(limit, sortBy)
        }
    }
}
