package app.ministry

import app.menu.CoroutineRunner

/**
 * Runs through the shared CoroutineRunner; the response is returned unchanged.
 */
suspend fun fetchCount(repository: VolunteerRepo) = CoroutineRunner.instance.runSuspending {
    val service = repository.api
    val response = service.getChurchCampusesWithMinistries(1)
    response
}
