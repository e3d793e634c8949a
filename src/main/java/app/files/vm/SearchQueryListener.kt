/*
 * Reloads the list from the filter fragment's view model when a query is submitted or the search
 * text is cleared.
 */
package app.files.vm

import androidx.appcompat.widget.SearchView

class SearchQueryListener(private val fragment: FilterFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.isSearching = true
        fragment.viewModel.searchQuery = query
        fragment.viewModel.fetchNextGens()
        // Returning false leaves the default submit handling to the SearchView.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        if (newText.isBlank()) {
            fragment.isSearching = false
            fragment.viewModel.searchQuery = ""
            fragment.viewModel.fetchNextGens()
        }
        return false
    }
}
