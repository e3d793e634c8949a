/*
 * Marks profileState as loading, fetches the user from userRepository, then stores the toResource
 * result in profileState.
 */
package app.profile.ui

import app.menu.toResource
import app.player.LiveDataUtils

private suspend fun LoadUserLambda(viewModel: DashboardViewModel) {
    LiveDataUtils.setLoading(null, viewModel.profileState)
    val apiResult = viewModel.userRepository.fetchUser()
    viewModel.profileState.value = apiResult.toResource()
}
