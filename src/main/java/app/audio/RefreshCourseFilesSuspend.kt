package app.audio

import app.course.list.CourseViewModel
import app.course.list.refreshCourseFilesSuspend
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch block a course file row's tap starts (ResourceItemClickListener): the course files
 * view model's refresh for that document.
 */
class RefreshCourseFilesSuspend(
    private val viewModel: CourseViewModel,
    private val documentId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshCourseFilesSuspend(documentId)
    }
}
