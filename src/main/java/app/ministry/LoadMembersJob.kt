/*
 * Fetches ministry assignments through the repository api, passing sortBy and limit with a fixed
 * third argument of 1.
 */
package app.ministry

import app.menu.CoroutineRunner

class LoadMembersJob(
    private val target: VolunteerRepo,
    private val sortBy: Int?,
    private val limit: String?,
) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending<Any?> {
        target.run {
            api.getMinistryAssignments(sortBy, limit, 1)
        }
    }
}
