/*
 * Fetches positions for the view model's selected position id and publishes them as a Resource on
 * positionsResult, after resetting that LiveData.
 */
package app.ministry.assignment

import app.player.LiveDataUtils
import app.menu.toResource

class LoadPositionsTask(private val viewModel: ReplacementViewModel) {
    suspend fun run() {
        LiveDataUtils.reset(null, viewModel.positionsResult)
        val positionId = viewModel.selectedPositionId
        val resp = viewModel.ministryRepository.getPositions(positionId)
        viewModel.positionsResult.value = resp.toResource()
    }
}
