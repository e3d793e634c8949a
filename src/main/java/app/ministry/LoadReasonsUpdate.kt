/*
 * Reloads reasonsData: clears it, runs LoadArtistsCoroutine for the selected id and query on
 * Dispatchers.IO, and publishes the result.
 */
package app.ministry

import app.coroutines.CoroutineBuilders
import app.player.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import app.menu.toResource

class LoadReasonsUpdate(private val viewModel: ReviewViewModel, private val query: String?) {
    suspend operator fun invoke() {
        LiveDataUtils.setValue(null, viewModel.reasonsData)
        // selectedId is read once, so changing it mid-load does not affect this request.
        val requestId = viewModel.selectedId
        val repository = viewModel.repository
        val zipArgs = LoadArtistsCoroutine(repository, requestId, query)
        val result = CoroutineBuilders.withContextSuspend(Dispatchers.IO, zipArgs)
        viewModel.reasonsData.value = result.toResource()
    }
}
