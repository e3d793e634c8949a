package app.family

import app.menu.toResource

/**
 * Counts go to mutableEvents, so observers of pages are unaffected.
 */
suspend fun fetchCountCoroutine(viewModel: ProgramContentViewModel , regFrom: Int, regTo: Int) {
 viewModel.mutableEvents.setValue(viewModel.userRepository.fetchCount(regFrom, regTo).toResource())
}

/** The same count as a launch block (the family search's add-user action launches it from Java). */
class FetchCountCoroutine(
    private val viewModel: ProgramContentViewModel, private val regFrom: Int, private val regTo: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchCountCoroutine(viewModel, regFrom, regTo)
}
