/*
 * Suspend job that resets the view model's mutable result, fetches course detail for its courseId
 * through courseRepository, and sets the converted resource on that same live data.
 */
package app.checkin

import kotlinx.coroutines.CoroutineScope
import app.menu.toResource
import app.player.LiveDataUtils.reset

class CourseLoadJob(
    private val viewModel: CourseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveResult = viewModel.mutableResult
        reset(null, liveResult)

        // An unset courseId is sent as -1.
        val result = viewModel.courseRepository.fetchCourseDetail(viewModel.courseId ?: -1)
        liveResult.setValue(result.toResource())
    }
}
