/*
 * Requests ministry assignment members from the api with five query arguments, passed in
 * constructor order inside CoroutineRunner.runSuspending.
 */
package app.ministry

import app.menu.CoroutineRunner

class SaveFormJob(
    private val target: VolunteerRepo,
    private val sortBy: String?,
    private val limit: String?,
    private val lang: Int?,
    private val offset: Int?,
    private val type: Int?,
) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending<Any?> {
        target.run {
            api.getMinistryAssignmentMembers(sortBy, limit, lang, offset, type)
        }
    }
}
