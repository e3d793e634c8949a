package app.ticket

import common.setLoading
import app.menu.CoroutineRunner
import app.menu.toResource

suspend fun loadFamily(viewModel: CourseTicketViewModel, familyId: Int): Unit {
    setLoading(null, viewModel.loadState)
    // A null query is sent as an empty string, so fetchFamily always receives a non-null query.
    val query = viewModel.query ?: ""
    viewModel.loadState.value = CoroutineRunner.runSuspending {
        viewModel.eventRepository
            .fetchFamily(id = familyId, query = query)
    }.toResource()
}
