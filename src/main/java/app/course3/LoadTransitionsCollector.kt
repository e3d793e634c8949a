/*
 * Runs eventSyncTask for id inside withContextSuspend on IoDispatcher.io and stores the
 * toResource-wrapped result in transitionsData, which transitions exposes.
 */
package app.course3

import app.coroutines.withContextSuspend
import app.dispatchers.IoDispatcher
import app.events.ui.eventSyncTask
import app.menu.toResource

suspend fun TransitionViewModel.loadTransitions(id: Int) {
    transitionsData.value = toResource(withContextSuspend(IoDispatcher.io) {
        eventSyncTask(eventRepository, id)
    })
}
