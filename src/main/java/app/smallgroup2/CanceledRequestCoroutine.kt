/*
 * Invoking it sends a response of "Canceled" with the given reason to a small group request,
 * passing pageNumber as the first argument, through CoroutineRunner.
 */
package app.smallgroup2

import app.menu.CoroutineRunner

class CanceledRequestCoroutine(
    private val repository: FeatureRepository,
    private val pageNumber: Int,
    private val reason: String
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        repository.api.respondSmallGroupRequest(
            pageNumber,
            "Canceled",
            reason
        )
    }
}
