/*
 * Fetches the member roles from the repository and posts the converted result to the view model's
 * teams live data.
 */
package app.ministry7

import app.menu.toResource
import app.player.LiveDataUtils

suspend fun loadTeammatesAction(viewModel: TeammatesViewModel) {
    val liveData = viewModel.teamsLiveData
    LiveDataUtils.clear(null, liveData)
    val result = viewModel.ministryRepository.getMemberRoles()
    liveData.postValue(result.toResource())
}
