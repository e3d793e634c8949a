/*
 * VolunteerRepo extension running api.sendMinistryRequest(title) through
 * CoroutineRunner.runSuspending.
 */
package app.ministry

import app.menu.CoroutineRunner

suspend fun VolunteerRepo.loadTitleCoroutine(
    title: String
) = CoroutineRunner.instance.runSuspending {
    api.sendMinistryRequest(title)
}
