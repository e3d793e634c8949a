/*
 * Marks the dashboard's user result as loading, then sets it to the repository's user wrapped by
 * toResource.
 */
package app.profile2

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun LiveDataLoader(dashboardViewModel: DashboardViewModel) {
    LiveDataUtils.setLoading(null, dashboardViewModel.mutableUserResult)
    dashboardViewModel.mutableUserResult.setValue(dashboardViewModel.userRepository.getUser(null).toResource())
}
