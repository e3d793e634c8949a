/*
 * Suspends and returns whatever the view model's repository yields from fetchName.
 */
package app.ministry7

internal suspend fun fetchMinistry(viewModel: MinistryViewModel) =
    viewModel.repository.fetchName()
