package app.ui.events

import app.player.LiveDataUtils
import app.menu.toResource
import app.home.ContentLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshFeed(viewModel: MainViewModel) {
    LiveDataUtils.postLoading(liveData = viewModel.profileStateLive)
    viewModel.profileStateLive.value =
        withContext(Dispatchers.IO) {
            ContentLoader(
                repo = viewModel.contentRepo,
                currentPage = viewModel.pageStart,
                pageSize = viewModel.pageSize,
                isRefreshing = true
            ).invoke(coroutineScope = this)
        }.toResource()
}
