package app.profile.ui

/**
 * Suspends on fetchSmallGroupName and returns its result unchanged.
 */
private suspend fun LoadSmallGroupsLambda(viewModel: DashboardViewModel) = viewModel.smallGroupRepository.fetchSmallGroupName()
