/*
 * Feeds SearchView input into FamilyUserAddViewModel: typing only records the trimmed query, while
 * submitting restarts at page 1, posts Loading, then fetches the first page and posts its result.
 */
package app.course.list

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import app.menu.Resource2
import app.menu.toResource
import kotlinx.coroutines.launch

class SearchQueryListener(
    private val searchView: SearchView,
    private val fragment: FamilyUserAddFragment
) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {
        fragment.viewModel.query = newText.trim()

        if (newText.isBlank()) fragment.showEmptyState()

        // Returning false leaves SearchView's default handling in place.
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        searchView.clearFocus()
        // Resetting to page 1 makes the fragment treat the result as page 0 and clear old rows.
        fragment.viewModel.page = 1
        fragment.viewModel.query = query

        fragment.viewModel.viewModelScope.launch {
            fragment.viewModel.results.value = Resource2.Loading(null)

            fragment.viewModel.viewModelScope.launch {
                val response = fragment.viewModel.userRepository
                    .searchUsers(1, fragment.viewModel.pageSize, query, null)
                    .toResource()

                fragment.viewModel.results.value = response
            }
        }

        return false
    }
}
