/*
 * Queries ministry invites by category and search text, always sorted by fullname ascending,
 * through the shared runner.
 */
package app.ministry

import app.menu.CoroutineRunner

class MinistrySearchLoader(
    private val repository: VolunteerRepo,
    private val categoryId: Int?,
    private val searchText: String?
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        repository.api.getMinistryInvites(categoryId, searchText, "fullname", "ASC")
    }
}
