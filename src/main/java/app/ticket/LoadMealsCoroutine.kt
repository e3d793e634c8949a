package app.ticket

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.menu.toResource

suspend fun ProgramTicketViewModel.loadMeals() {
    // Observers see null until the meals result replaces it; a null selectedId becomes -1.
    mutableResult.value = null
    eventRepository.getEntries(selectedId ?: -1).let { result ->
        mutableResult.value = result.toResource()
    }
}

/** [loadMeals] as the block the companion list's refresh launches (the continuation slot unused). */
class LoadMealsCoroutine(
    private val viewModel: ProgramTicketViewModel,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMeals()
}
