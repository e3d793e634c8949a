package app.ministry7

import app.menu.Resource2 as Resource
import app.menu.toResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Publishes a loading state, then fetches the given page of users for [query]
 * and publishes the result.
 */
fun loadMembers(viewModel: InviteViewModel2, page: Int, query: String): suspend CoroutineScope.() -> Unit = {
    viewModel.results.value = Resource.Loading(null)
    viewModel.viewModelScope.launch {
        // Loading is published first, so the observer sets isLoading and shows its indicator
        // before this result replaces it.
        viewModel.results.value =
            viewModel.userRepository.searchUsers(page, viewModel.pageSize, query, null).toResource()
    }
}
