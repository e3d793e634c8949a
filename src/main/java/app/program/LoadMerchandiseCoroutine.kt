package app.program

import app.events.ui.MergeEntriesTask
import app.menu.CoroutineRunner
import app.menu.toResource

suspend fun ChildSelectViewModel.loadMerchandiseCoroutine() {
    // Observers see null while the fetch runs, then the new result.
    mutableSubmitResult.value = null

    val merchandiseResult = CoroutineRunner.runSuspending(
        MergeEntriesTask(
            eventRepository,
            course?.id,
            null,
            null
        )
    )

    mutableSubmitResult.value = merchandiseResult.toResource()
}

/** The same submit as a launch block (the second value is the coroutine the launch supplies). */
class LoadMerchandiseCoroutine(
    private val viewModel: ChildSelectViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadMerchandiseCoroutine()
}
