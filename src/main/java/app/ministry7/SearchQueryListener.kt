/*
 * Feeds SearchView input into the volunteer view model and reloads the invited list, always
 * restarting paging at page 1.
 */
package app.ministry7

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchQueryListener(
    private val fragment: VolunteerFragment
) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {
        // While typing, only a cleared box does anything, and it restores the unfiltered list.
        // Other text waits until it is submitted.
        if (newText.isBlank()) {
            fragment.viewModel.apply {
                page = 1
                searchQuery = ""
                viewModelScope.launch {
                    loadInvitedCoroutine()
                }
            }
        }
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.viewModel.apply {
            page = 1
            searchQuery = query.trim()
            viewModelScope.launch {
                loadInvitedCoroutine()
            }
        }
        // Both callbacks return true, marking the event as handled by this listener, so SearchView
        // skips its own default action.
        return true
    }
}
