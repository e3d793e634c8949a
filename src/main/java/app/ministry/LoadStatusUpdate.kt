/*
 * Reloads statusData: clears it to null, fetches the request detail for the view model's
 * selectedId on Dispatchers.IO through CoroutineRunner.runSuspending, and stores the result
 * converted by toResource.
 */
package app.ministry

import app.coroutines.CoroutineBuilders
import app.player.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import app.menu.CoroutineRunner
import app.menu.toResource

class LoadStatusUpdate(private val viewModel: ReviewViewModel) {
    suspend operator fun invoke() {
        LiveDataUtils.setValue(null, viewModel.statusData)
        // A null selectedId is passed through unchanged.
        val requestId = viewModel.selectedId
        val repository = viewModel.repository
        val result = CoroutineBuilders.withContextSuspend(Dispatchers.IO) {
            CoroutineRunner.runSuspending {
                repository.api.getMinistryRequestDetail(requestId)
            }
        }
        viewModel.statusData.value = result.toResource()
    }
}
