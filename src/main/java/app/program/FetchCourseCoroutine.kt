package app.program

import app.menu.CoroutineRunner
import app.menu.toResource
import app.events.ui.MergeEntriesTask
import app.player.setLoading

suspend fun ProgramFormViewModel.fetchCourseCoroutine() {
    setLoading(null, courseResult)

    // With no course set, the task receives a null programId.
    CoroutineRunner.instance.runSuspending(
        MergeEntriesTask(
            eventRepository = eventRepository,
            programId = course?.id,
            null
        )
    ).run {
        courseResult.value = toResource()
    }
}

/** The same course fetch as a launch block (the second value is the coroutine the launch supplies). */
class FetchCourseCoroutine(
    private val viewModel: ProgramFormViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchCourseCoroutine()
}
