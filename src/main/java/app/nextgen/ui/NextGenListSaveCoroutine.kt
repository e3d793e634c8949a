/*
 * Saves the group choice: it marks the save LiveData as loading, runs DismissAction through
 * CoroutineRunner with the next-gen and child ids (null ids sent as -1), and publishes the
 * converted result.
 */
package app.nextgen.ui

import app.feature.api.DismissAction
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

fun saveNextGenList(viewModel: NextGenListViewModel): suspend CoroutineScope.() -> Unit = {
    LiveDataUtils.setLoading(null, viewModel.mutableSaveResult)
    val result = CoroutineRunner.instance.runSuspending(
        DismissAction(viewModel.nextGenRepository, viewModel.nextGenId ?: -1, viewModel.childId ?: -1, null)
    )
    viewModel.mutableSaveResult.value = (result as ApiResult).toResource()
}
