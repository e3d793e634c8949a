/*
 * Suspends and returns the token fetched by the view model's repository.
 */
package app.ministry7

internal suspend fun loadRole(viewModel: MinistryViewModel) =
    viewModel.repository.fetchToken()
