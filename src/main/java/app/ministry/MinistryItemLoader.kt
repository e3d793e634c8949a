package app.ministry

import app.menu.CoroutineRunner

/**
 * itemId is passed through even when null.
 */
class MinistryItemLoader(
    private val repository: VolunteerRepo,
    private val itemId: Int?
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        repository.api.getMinistryRequestDetailById(itemId)
    }
}
