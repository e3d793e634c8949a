/*
 * Drives the user search from the search box. Submitting restarts at page one with the submitted
 * text. Typing only records the trimmed text, which later page loads reuse.
 */
package app.family

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchQueryListener(
    private val fragment: FamilyUserAddFragment
): SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        val host = fragment
        host.binding!!.searchView.clearFocus()
        val viewModel = host.viewModel
        viewModel.page = 1
        viewModel.query = query
        viewModel.viewModelScope.launch(block = LoadStateLambda(viewModel, 1, query))
        // Returning false leaves the SearchView's default submit handling in place.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        val viewModel = fragment.viewModel
        viewModel.query = newText.trim()
        if (newText.isBlank()) {
            fragment.showLoading()
        }
        return false
    }
}
