/*
 * Submitting a query starts a page-1 search. Typing only stores the trimmed text, which
 * SearchFocusListener2 searches once focus leaves the field.
 */
package app.member

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchQueryListener2(private val fragment: InviteMemberFragment) :
    SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.viewModel.apply {
            val nextQuery = query
            page = 1
            this.query = nextQuery
            viewModelScope.launch {
                loadMembers(this@apply, 1, nextQuery)
            }
        }
        // Returning false leaves the SearchView's own submit handling in place.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        fragment.viewModel.apply {
            this.query = newText.trim()
        }
        return false
    }
}
