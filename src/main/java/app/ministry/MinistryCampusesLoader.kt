/*
 * Publishes a loading state to the view model's campus LiveData, then fetches on the IO dispatcher
 * and publishes the converted result. Implementing the suspend function type lets the loader be
 * passed straight to a coroutine builder as its block.
 */
package app.ministry

import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Campus loader for [MinistryViewModel3].
 */
class MinistryCampusesLoader(private val viewModel: MinistryViewModel3) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Loads the ministry campuses and publishes the result to campusesLiveData.
     */
    suspend fun load() {
        // Loading is posted first, so observers show progress while the IO call runs.
        LiveDataUtils.setLoading(null, viewModel.campusesLiveData)
        val live = viewModel.campusesLiveData
        val result = withContext(
            Dispatchers.IO,
            FetchCountCoroutine(viewModel.repository)
        )
        // This runs after withContext returns to the caller's dispatcher, which lets value be set
        // directly rather than posted.
        live.value = result.toResource()
    }
}
