package app.profile.ui

/**
 * Returns devotionRepository.homeDevotionText unchanged. It must be called from a coroutine.
 */
private suspend fun LoadDevotionsLambda(viewModel: DashboardViewModel) = viewModel.devotionRepository.homeDevotionText
