package app.profile.ui

/**
 * Suspends while courseRepository.token is read and returns it unchanged.
 */
private suspend fun LoadCoursesLambda(viewModel: DashboardViewModel) = viewModel.courseRepository.token
