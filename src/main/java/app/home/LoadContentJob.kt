/*
 * Runs one home-page load for a HomeViewModel: marks its result as loading, runs the repository's
 * loadHomePage with Dispatchers.IO, then sets the converted result.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import app.coroutines.CoroutineBuilders
import app.menu.Resource2
import app.menu.toResource
import app.player.LiveDataUtils
import app.response.InformationResponse
import kotlinx.coroutines.Dispatchers

class LoadContentJob(private val viewModel: HomeViewModel, val page: Int) {
    var resultLiveData: MutableLiveData<Resource2<InformationResponse>>? = null
    suspend fun run() {
        // The loading mark comes before the repository call, so observers see the loading state
        // before any data.
        LiveDataUtils.markLoading(null, viewModel.mutableResult)
        resultLiveData = viewModel.mutableResult
        val apiResult = CoroutineBuilders.withContextSuspend(Dispatchers.IO) {
            viewModel.contentRepository.loadHomePage(page)
        }
        // The result is set only after the repository call returns.
        viewModel.mutableResult.setValue(apiResult.toResource())
    }
}
