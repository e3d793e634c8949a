package app.ticket

import app.menu.toResource

suspend fun ProgramTicketViewModel.loadMeals() {
    // Observers see null until the meals result replaces it; a null selectedId becomes -1.
    mutableResult.value = null
    eventRepository.getEntries(selectedId ?: -1).let { result ->
        mutableResult.value = result.toResource()
    }
}
