package app.ui.events

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun loadFeed(viewModel: MainViewModel) {
    LiveDataUtils.postLoading(liveData = viewModel._audioState)
    viewModel._audioState.value =
        viewModel.classRepository.loadPage(start = viewModel.pageStart, limit = viewModel.pageSize, 1)
            .toResource()
}
