/*
 * Runs GroupCountCall through the shared CoroutineRunner, sets its result as the view model's
 * items, and then clears the loading flag. RefreshCoroutine exposes the same load as a suspend
 * block that takes a scope.
 */
package app.files3

import app.feature.api.GroupCountCall
import app.menu.CoroutineRunner

suspend fun loadRepositoryCoroutine(viewModel: RepositoryViewModel, id: Int) {
    viewModel.mutableItems
        .setValue(
            CoroutineRunner.instance
                .runSuspending(GroupCountCall(viewModel.nextGenRepository, id))
        )
    // Loading is cleared only after the items are set.
    viewModel.mutableLoading
        .setValue(false)
}

/** [loadRepositoryCoroutine] as a launch block (the files screen's pull-to-refresh). */
class RefreshCoroutine(
    private val viewModel: RepositoryViewModel,
    private val id: Int,
    private val completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadRepositoryCoroutine(viewModel, id)
}
