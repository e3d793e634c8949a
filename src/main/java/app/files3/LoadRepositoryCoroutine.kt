package app.files3

import app.feature.api.GroupCountCall
import app.menu.CoroutineRunner

/**
 * Cleared only after items are published, so a finished load always has its result set first.
 */
suspend fun loadRepositoryCoroutine(viewModel: RepositoryViewModel, id: Int) {
    viewModel.mutableItems
        .setValue(
            CoroutineRunner.instance
                .runSuspending(GroupCountCall(viewModel.nextGenRepository, id))
        )
    viewModel.mutableLoading
        .setValue(false)
}
