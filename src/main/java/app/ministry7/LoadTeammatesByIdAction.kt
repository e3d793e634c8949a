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
