package app.profile2

/**
 * Returns the small group feature's display name as the repository gives it.
 */
suspend fun RefreshLoader(dashboardViewModel: DashboardViewModel) : String {
    val result = dashboardViewModel.smallGroupRepository.smallGroupName
    return result
}
