/*
 * Connects the search box to the invite search: typing only stores the trimmed text as the query,
 * while submitting resets paging to page 1 and starts a load through loadMembers.
 */
package app.ministry7

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class InviteSearchListener(
    private val fragment: InviteVolunteerListFragment
) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        val searchViewModel = fragment.viewModel
        // Typing starts no request; only submit loads, using the submitted text as given rather
        // than trimmed.
        val shouldReset = newText.trim()
        searchViewModel.query = shouldReset
        if (
            newText.isBlank()
        ) {
        }
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        val searchViewModel = fragment.viewModel
        searchViewModel.page = 1
        searchViewModel.query = query
        searchViewModel.viewModelScope.launch(block = loadMembers(searchViewModel, 1, query))
        return true
    }
}
