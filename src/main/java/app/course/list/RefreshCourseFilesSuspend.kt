package app.course.list

import app.state.Resource
import app.state.toResource

/**
 * Emits loading first; a null courseIdState is sent as -1.
 */
suspend fun CourseViewModel.refreshCourseFilesSuspend(courseId: Int) {
    pageState.setValue(Resource.loading())
    val result = remote.fetchHistory(courseIdState ?: -1, courseId)
    pageState.setValue(result.toResource())
}
