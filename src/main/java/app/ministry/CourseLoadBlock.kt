/*
 * Loads quota data for the view model's current course and the given event into courseLiveData: it
 * marks the LiveData loading, runs MergeEntriesTask through CoroutineRunner, then posts the
 * converted result.
 */
package app.ministry

import app.events.ui.MergeEntriesTask
import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource

class CourseLoadBlock(
    private val viewModel: CourseViewModel,
    private val eventId: Int?
) {
    suspend operator fun invoke(): Any? {
        val liveData = viewModel.courseLiveData
        LiveDataUtils.setLoading(null, liveData)

        val result = CoroutineRunner.instance.runSuspending(
            MergeEntriesTask(
                viewModel.eventRepository,
                viewModel.course2?.id,
                eventId
            )
        )

        liveData.value = result.toResource()
        return Unit
    }
}
