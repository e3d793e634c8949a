package app.ministry7

import app.menu.toResource
import app.player.LiveDataUtils

suspend fun loadTeammatesByIdAction(viewModel: TeammatesViewModel) {
    val liveData = viewModel.positionsIdLiveData
    LiveDataUtils.clear(null, liveData)
    // A null teamId turns into the text "null", the default into "-1".
    val teamId = viewModel.teamId.toString()
    val result = viewModel.ministryRepository.getTeamPositions(teamId)
    liveData.postValue(result.toResource())
}

/**
 * The same load as a block for the caller's own launch (the role screen's observer launches it
 * once the roles have arrived).
 */
class LoadTeammatesByIdAction(
    private val viewModel: TeammatesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadTeammatesByIdAction(viewModel)
    }
}
