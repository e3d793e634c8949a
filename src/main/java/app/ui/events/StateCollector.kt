/*
 * Suspending callable that sets the view model's progress state to loading, then overwrites it
 * with the routine's result mapped through toResource.
 */
package app.ui.events

import kotlinx.coroutines.CoroutineScope
import app.player.LiveDataUtils
import app.menu.toResource

class StateCollector(
    val viewModel: MainViewModel
) {
    suspend operator fun invoke(
                      scope: CoroutineScope) {
        // Emits a loading state, then the fetched feature list.
        LiveDataUtils.setLoading(null, viewModel._progressState)
        viewModel._progressState.value = app.di2.FetchFeatureListRoutine(viewModel.mainRepository)().toResource()
    }
}
