/*
 * Marks mutableEvent loading, then stores updateNote's result for the given filter and query.
 */
package app.course

import app.player.loading
import app.menu.toResource

suspend fun ParticipantsViewModel.loadSearchCoroutine(filter: Int?, query: String?) {
    mutableEvent.loading()
    mutableEvent.value = repository.updateNote(filter, query).toResource()
}
