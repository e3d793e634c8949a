package app.ministry7

import kotlinx.coroutines.CoroutineScope
import app.menu.toResource
import app.player.LiveDataUtils

suspend fun loadFilteredPositionsAction(viewModel: TeammatesViewModel, campusId: Int?) {
    // comma separated ids of all positions except those with id -1, or null when there are none
    val text = viewModel.positions.filter { it.id != -1 }.let {
        if(it.isEmpty()) null else it.map { it.id }.joinToString(",")
    }
    val liveData = viewModel.saveLiveData
    LiveDataUtils.clear(null, liveData)
    // For position ids 3, -1 and 7 the text sent is "3,7"; ministryId and teamId go as stored.
    val result = viewModel.ministryRepository.savePositions(viewModel.ministryId, viewModel.teamId, campusId, text)
    liveData.postValue(result.toResource())
}

/**
 * [loadFilteredPositionsAction] as the block the member-detail action launches (the last argument,
 * the decompiled continuation, is always null).
 */
class LoadFilteredPositionsAction(
    private val viewModel: TeammatesViewModel,
    private val campusId: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFilteredPositionsAction(viewModel, campusId)
}
