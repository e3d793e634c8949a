/*
 * Calls getEventUsersOutputSU for one event id directly, without CoroutineRunner.
 */
package app.events.ui

internal class EventQueryTask(
    private val data: PageRepository,
    private val eventId: Int
) {
    suspend operator fun invoke() = data.api.getEventUsersOutputSU(eventId)
}
