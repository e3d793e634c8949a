package app.profile.ui

/**
 * Suspends on loadFeatureName and returns its result unchanged.
 */
private suspend fun LoadNextGenLambda(viewModel: DashboardViewModel) = viewModel.nextGenRepository.loadFeatureName()
