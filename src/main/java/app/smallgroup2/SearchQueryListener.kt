/*
 * Feeds SearchView text into the list view model: submitting stores the query and reloads filters,
 * and clearing the text resets the query and reloads. Returning false keeps SearchView's default
 * handling.
 */
package app.smallgroup2

import androidx.appcompat.widget.SearchView
import app.enrollment.SmallGroupListFragment

class SearchQueryListener(private val fragment: SmallGroupListFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        // Non-blank edits do nothing until they are submitted.
        if (newText.isBlank()) {
            fragment.isSearchActive = false
            val viewModel = fragment.viewModel
            viewModel.query = ""
            viewModel.loadFilters()
        }
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.isSearchActive = true
        val viewModel = fragment.viewModel
        viewModel.query = query
        viewModel.loadFilters()
        return false
    }
}
