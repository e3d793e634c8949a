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
        LiveDataUtils.setLoading(null, viewModel.dataLive)
        // The loading value is set before the suspending fetch, so observers see it while the
        // fetch runs.
        viewModel.dataLive.value = viewModel.mainRepo.fetchFeatureList().toResource()
    }
}
