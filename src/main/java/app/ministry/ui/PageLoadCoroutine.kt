package app.ministry.ui

import app.menu.toResource

import app.player.LiveDataUtils

class PageLoadCoroutine (
    private val viewModel: PrayerPraiseViewModel,
    private val page: Int
) {

    suspend fun invoke() {
        val liveData = viewModel.mutableAssistResult
        // Observers see loading before the fetch, then the result replaces it. Setting value needs
        // the main thread.
        LiveDataUtils.setLoading(null, liveData)
        val result = viewModel.repository.fetchPage(page)
        liveData.value = result.toResource()
    }

}
