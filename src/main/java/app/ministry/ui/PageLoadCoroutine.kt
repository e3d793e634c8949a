package app.ministry.ui

import app.menu.toResource

import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

class PageLoadCoroutine (
    private val viewModel: PrayerPraiseViewModel,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the delete confirmation builds as a launch block; the last argument is the continuation slot, always null. */
    constructor(viewModel: PrayerPraiseViewModel, page: Int, continuation: Any?) : this(viewModel, page)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        val liveData = viewModel.mutableAssistResult
        // Observers see loading before the fetch, then the result replaces it. Setting value needs
        // the main thread.
        LiveDataUtils.setLoading(null, liveData)
        val result = viewModel.repository.fetchPage(page)
        liveData.value = result.toResource()
    }

}
