package app.nextgen3

import app.feature.api.FetchPageCall
import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource

internal suspend fun loadPage(viewModel: NextGenViewModel) {
    val pagesLiveData = viewModel.pages
    // Observers get null first, so they see the list cleared while the fetch below runs.
    LiveDataUtils.set(null, pagesLiveData)
    // A missing page number is sent as -1
    val pageNumber = viewModel.pageNumber ?: -1
    val result = CoroutineRunner.instance.runSuspending(
        FetchPageCall(viewModel.nextGenRepository, pageNumber)
    )
    // The result replaces the null set above once the call returns.
    pagesLiveData.value = result.toResource()
}

/** [loadPage] for the transition list's view model, as the list launches it. */
class LoadPageLambda(private val viewModel: NextGenViewModel) {
    suspend fun invoke() = loadPage(viewModel)
}
