/*
 * Sends an "Approved" response to a small group request, passing page through to the API.
 */
package app.smallgroup2

import app.menu.CoroutineRunner

suspend fun FeatureRepository.approve(
    page: Int
) = CoroutineRunner.instance.runSuspending {
    api.respondSmallGroupRequestByStatus("Approved", page)
}
