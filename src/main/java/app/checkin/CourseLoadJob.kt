package app.checkin

import app.menu.toResource
import app.util.reset

class CourseLoadJob(
    private val viewModel: CourseViewModel
) {
    suspend fun run() {
        val liveResult = viewModel.mutableResult
        reset(null, liveResult)

        // A null courseId does not skip the fetch; -1 is sent instead.
        val result = viewModel.courseRepository.fetchCourseDetail(viewModel.courseId ?: -1)
        liveResult.setValue(result.toResource())
    }
}
