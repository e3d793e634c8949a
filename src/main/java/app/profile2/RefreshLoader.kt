package app.profile2

import app.menu.ApiResult

/**
 * Returns the repository's refresh result unchanged, which may be null.
 */
suspend fun RefreshLoader(dashboardViewModel: DashboardViewModel) : ApiResult<RefreshTokenResponse?>? {
    val result = dashboardViewModel.smallGroupRepository.refreshToken()
    return result
}
