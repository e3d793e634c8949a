/*
 * Sets pageState to loading, then to the converted fetchHistory result, using -1 when
 * courseIdState is null.
 */
package app.course.list

import app.menu.Resource2 as Resource
import app.menu.toResource

suspend fun CourseViewModel.refreshCourseFilesSuspend(courseId: Int) {
    pageState.setValue(Resource.loading())
    val result = remote.fetchHistory(courseIdState ?: -1, courseId)
    pageState.setValue(result.toResource())
}
