/*
 * Calls postLoading on the profile state, then builds a content loader from the view model's
 * paging fields with excludeCurrent set.
 */
package app.ui.events

import app.player.LiveDataUtils
import app.menu.toResource
import app.home.ContentLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshFeed(viewModel: MainViewModel) {
    LiveDataUtils.postLoading(liveData = viewModel._profileState)
    viewModel._profileState.value =
        withContext(Dispatchers.IO) {
            ContentLoader(
                categoryStore = viewModel.contentRepo,
                pageNumber = viewModel.pageStart,
                pageSize = viewModel.pageSize,
                excludeCurrent = true
            ).load()
        }.toResource()
}
