package app.ui.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched on NextGenFragment's view model: starts its next gen list load. The
 * second argument is the completion slot of the compiled lambda form and is not used.
 */
internal class NextGenListLoader(
    private val viewModel: GroupFormViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadNextGenList()
    }
}
