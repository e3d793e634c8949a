/*
 * Sets the tickets result to loading, then stores the wrapped repository fetch for the current
 * search text, filter and program.
 */
package app.course

import app.menu.Resource2 as Resource
import app.player.setLoading

suspend fun CourseViewModel.loadData() {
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
