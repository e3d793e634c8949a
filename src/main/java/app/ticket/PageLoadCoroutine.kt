/*
 * Marks the course state as loading, fetches the course by id through CoroutineRunner, then
 * publishes the wrapped result.
 */
package app.ticket

import app.player.LiveDataUtils.setLoading
import app.menu.CoroutineRunner
import app.menu.toResource

suspend fun loadPage(viewModel: CourseTicketViewModel, id: String): Unit {
    setLoading(null, viewModel.courseState)
    viewModel.courseState.value = CoroutineRunner.runSuspending {
        viewModel.eventRepository.fetchCourse(id)
    }.toResource()
}
