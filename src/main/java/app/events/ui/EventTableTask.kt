/*
 * Requests events from the repository API with the "Event" argument, inside
 * CoroutineRunner.runSuspending.
 */
package app.events.ui

import app.menu.CoroutineRunner

internal class EventTableTask(private val data: PageRepository) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending { data.api.getEvents("Event") }
}
