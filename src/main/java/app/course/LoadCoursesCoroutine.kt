/*
 * Marks courses loading, then stores the submitForm result as a resource.
 */
package app.course

import app.player.loading
import app.menu.toResource

suspend fun CourseViewModel.loadCoursesCoroutine() {
    coursesResult.loading()
    coursesResult.value = courseRepository.submitForm().toResource()
}
