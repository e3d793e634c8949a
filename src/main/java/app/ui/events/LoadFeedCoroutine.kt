/*
 * Calls postLoading on the audio state, then assigns it the repository's page range result
 * converted by toResource.
 */
package app.ui.events

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun loadFeed(viewModel: MainViewModel) {
    LiveDataUtils.postLoading(liveData = viewModel._audioState)
    viewModel._audioState.value =
        viewModel.classRepository.loadPageRange(viewModel.pageStart, viewModel.pageSize, 1)
            .toResource()
}
