package app.ticket

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.menu.toResource

suspend fun ProgramTicketViewModel.loadMeals() {
    // Observers see null until the family's companions replace it; a null selectedId becomes -1.
    mutableResult.value = null
    eventRepository.loadSession(selectedId ?: -1).let { result ->
        mutableResult.value = result.toResource()
    }
}

/** [loadMeals] (the family's companions) as the block the companion list's refresh launches (the continuation slot unused). */
class LoadMealsCoroutine(
    private val viewModel: ProgramTicketViewModel,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMeals()
}
