/*
 * Runs the repository API's event-participation check for one user id inside
 * CoroutineRunner.runSuspending.
 */
package app.events.ui

import app.menu.CoroutineRunner

internal class EventSyncTask(private val data: PageRepository, private val userId: Int) {
    suspend operator fun invoke() =
        CoroutineRunner.runSuspending { data.api.checkEventParticipation(userId) }
}
