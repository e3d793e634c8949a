/*
 * Sets courseLiveData to loading, runs a MergeEntriesTask for the current course id through
 * CoroutineRunner, then stores its converted result there.
 */
package app.program

import app.menu.CoroutineRunner
import app.menu.toResource
import app.events.ui.MergeEntriesTask
import app.player.setLoading

suspend fun EventViewModel.fetchSecondaryCourseCoroutine() {
    setLoading(null, courseLiveData)

    CoroutineRunner.instance.runSuspending(
        MergeEntriesTask(
            eventRepository = eventRepository,
            programId = course?.id,
            null
        )
    ).run {
        courseLiveData.value = toResource()
    }
}
