package app.course

import app.resources.ui.Resource

suspend fun CourseViewModel.loadData() {
    // Set before the suspending fetch so observers show progress meanwhile.
    mutableTicketsResult.setLoading()
    mutableTicketsResult.value = Resource.toResource(
        courseRepository.fetchTickets(
            searchText,
            filter,
            programId,
            program?.id,
        ),
    )
}
