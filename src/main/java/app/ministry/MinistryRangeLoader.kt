/*
 * Fetches ministry files between a start and an end index through the shared runner's suspending
 * call.
 */
package app.ministry

import app.menu.CoroutineRunner

class MinistryRangeLoader(
    private val repository: VolunteerRepo,
    private val startIndex: Int,
    private val endIndex: Int
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        repository.api.getMinistryFiles(startIndex, endIndex)
    }
}
