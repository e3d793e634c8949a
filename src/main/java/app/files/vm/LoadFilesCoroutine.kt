/*
 * Runs the repository's error-state call through the shared coroutine runner and stores what it
 * returns as the view model's error state.
 */
package app.files.vm

import app.feature.api.ErrorStateCall
import app.menu.CoroutineRunner

suspend fun loadFilesCoroutine(viewModel: NextGenViewModel) {

    viewModel.mutableErrorState.value =
        CoroutineRunner.instance.runSuspending(ErrorStateCall(viewModel.repository))

}
