/*
 * Keeps the companion list's query in the view model. Typing stores the trimmed text and shows
 * loading when the text goes blank, and submitting restarts loading from page 1.
 */
package app.ticket

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchQueryListener(
    private val fragment: TicketCompanionFragment
) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {
        fragment.viewModel.query = newText.trim()
        return if (newText.isBlank()) {
            fragment.showLoading()
            true
        } else false
    }

    /**
     * Resetting page to 1 restarts the count that PagingScrollListener increments; binding!!
     * throws if the view is gone.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        with(fragment.binding!!.searchView) {
            clearFocus()
        }
        val viewModel = fragment.viewModel
        viewModel.page = 1
        viewModel.query = query
        viewModel.viewModelScope.launch {
            viewModel.loadPage(page = 1, query = query)
        }
        return true
    }

}
