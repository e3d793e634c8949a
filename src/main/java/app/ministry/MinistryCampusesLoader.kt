package app.ministry

import app.menu.ApiResult
import app.menu.toResource
import app.player.LiveDataUtils

/**
 * Campus loader for [MinistryViewModel3].
 */
class MinistryCampusesLoader(private val viewModel: MinistryViewModel3) {

    /**
     * Loads the ministry campuses and publishes the result to campusesLiveData.
     */
    suspend fun load() {
        // The loading state is set before the request, so observers can show progress while it
        // runs.
        LiveDataUtils.setLoading(null, viewModel.campusesLiveData)
        val live = viewModel.campusesLiveData
        // The cast throws if the call returns anything other than an ApiResult.
        val result = V3.B0_2.e(
            cb.O_2.b,
            FetchCountCoroutine(viewModel.repository)
        ) as ApiResult
        live.k(result.toResource())
    }
}
