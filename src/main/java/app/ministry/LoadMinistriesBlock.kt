/*
 * Refreshes the ministry list into the view model's eventsLiveData by marking it loading, running
 * the refresh on the IO dispatcher and posting the converted result.
 */
package app.ministry

import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMinistriesBlock(
    private val viewModel: CourseViewModel
) {
    suspend operator fun invoke() {
        val liveData = viewModel.eventsLiveData
        LiveDataUtils.setLoading(null, liveData)
        val result = withContext(Dispatchers.IO) {
            MinistryRefreshCoroutine(viewModel.repository).refresh()
        }
        // withContext returns to the caller's dispatcher first, and setValue needs the main
        // thread.
        liveData.setValue(result.toResource())
    }
}
