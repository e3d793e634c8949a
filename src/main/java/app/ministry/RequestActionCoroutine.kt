/*
 * Fetches an assignment replacement detail by request id through the repository API, run inside
 * CoroutineRunner.runSuspending.
 */
package app.ministry

import app.menu.CoroutineRunner

suspend fun requestAction(repository: VolunteerRepo, requestId: Int?) = CoroutineRunner.instance.runSuspending {
    val service = repository.api
    val response = service.getMinistryAssignmentReplacementDetail(
        requestId
    )
    response
}
