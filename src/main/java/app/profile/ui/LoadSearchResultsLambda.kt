package app.profile.ui

import app.menu.toResource
import app.player.LiveDataUtils

private suspend fun LoadSearchResultsLambda(viewModel: DashboardViewModel) {
    LiveDataUtils.setLoading(null, viewModel.eventState)
    // Get search query from MutableLiveData
    val query = viewModel.searchQueryView.value
    // Fetch search results
    val result = viewModel.userRepository.searchResults(query, viewModel.pageSize)
    viewModel.eventState.value = result.toResource()
}

/** The search the screen starts for the query it holds (SearchFragment.performSearch). */
suspend fun DashboardViewModel.runSearch() = LoadSearchResultsLambda(this)
