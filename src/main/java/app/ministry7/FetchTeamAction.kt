/*
 * Loads the detail of the view model's selected team from the repository and posts the converted
 * result to its teams live data.
 */
package app.ministry7

import app.menu.toResource
import app.player.LiveDataUtils

suspend fun fetchTeamAction(viewModel: TeamDetailViewModel) {
    val liveData = viewModel.teamsLiveData
    LiveDataUtils.clear(null, liveData)
    val teamId = viewModel.selectedTeamId
    val result = viewModel.ministryRepository.getTeamDetail(teamId)
    liveData.postValue(result.toResource())
}
