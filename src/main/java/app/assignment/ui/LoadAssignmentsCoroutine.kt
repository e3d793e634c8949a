package app.assignment.ui

import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/**
 * The assignment detail's load (the same as the screen's first load) as the block the
 * swipe-to-refresh handler launches (the last argument, the decompiled continuation, is always
 * null).
 */
class LoadAssignmentsCoroutine(
    private val viewModel: AssignmentDetailViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.clearValue(null, viewModel.mutableAssignments)
        viewModel.mutableAssignments.postValue(
            viewModel.courseRepository.fetchAnnouncements(
                courseAssignmentId = viewModel.assignmentId ?: -1
            ).toResource()
        )
    }
}
