package app.profile.ui

/**
 * Passes the repository's home event title through unchanged.
 */
private suspend fun LoadEventTitleLambda(viewModel: DashboardViewModel): String {
    return viewModel.eventRepository.getHomeFeatureEventTitle()
}
