/*
 * Fetches members assigned to ministry assignments through the repository's api inside
 * CoroutineRunner.runSuspending, with offset passed first and then sortBy, limit and lang.
 */
package app.ministry

import app.menu.CoroutineRunner

class LoadEventJob(
    private val target: VolunteerRepo,
    private val sortBy: Int?,
    private val limit: Int?,
    private val lang: Int?,
    private val offset: String?,
) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending<Any?> {
        target.run {
            api.getAssignedMinistryAssignmentMembers(offset, sortBy, limit, lang)
        }
    }
}
