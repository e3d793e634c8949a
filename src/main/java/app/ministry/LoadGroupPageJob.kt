/*
 * Loads ministry assignment dates by passing sortBy, limit and offset to the api inside
 * CoroutineRunner.runSuspending, and returns the result untyped.
 */
package app.ministry

import app.menu.CoroutineRunner

class LoadGroupPageJob(
    private val target: VolunteerRepo,
    private val sortBy: Int?,
    private val limit: Int?,
    private val offset: Int?,
) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending<Any?> {
        target.run {
            api.getMinistryAssignmentDates(sortBy, limit, offset)
        }
    }
}
