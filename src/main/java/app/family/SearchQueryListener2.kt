/*
 * Connects the search box to the view model. Submitting resets paging to page 1 and loads results
 * for the query. Typing only stores the trimmed text, and blank text switches the screen to the
 * empty state.
 */
package app.family

import androidx.appcompat.widget.SearchView

internal class SearchQueryListener2(private val owner: FamilyUserAddFragment2) :
    SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        val fragment = owner

        fragment.binding!!.searchView.clearFocus()

        val viewModel = fragment.getViewModel()
        viewModel.page = 1
        viewModel.query = query
        // Submit stores the query untrimmed, while onQueryTextChange stores it trimmed, so
        // whichever runs last decides.
        viewModel.loadData(1, query)

        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        val fragment = owner

        fragment.getViewModel().query = newText.trim()

        if (newText.isBlank()) {
            fragment.showEmptyState()
        }

        return false
    }
}
