/*
 * Suspends until the profile repository's refresh returns.
 */
package app.ministry5

internal suspend fun refreshJob(viewModel: MinistryViewModel) {
    viewModel.profileRepository.refresh()
}
