/*
 * Loads the participants of one event through the repository API, inside
 * CoroutineRunner.runSuspending.
 */
package app.events.ui

import app.menu.CoroutineRunner

internal class EventRefreshTask(private val data: PageRepository, private val eventId: Int) {
    suspend operator fun invoke() =
        CoroutineRunner.runSuspending { data.api.getEventParticipants(eventId) }
}
