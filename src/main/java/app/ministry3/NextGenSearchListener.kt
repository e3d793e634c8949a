/*
 * Drives member search on the add-member screen. Submitting a query, or clearing the box to blank,
 * resets paging to 1, stores the query and reloads; typing non-blank text reloads nothing until
 * submit.
 */
package app.ministry3

import androidx.appcompat.widget.SearchView

class NextGenSearchListener(
    private val fragment: AddMemberFragment
) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {
        if (newText.isBlank()) {
            fragment.viewModel.page = 1
            fragment.viewModel.searchQuery = ""
            fragment.viewModel.resetAndLoad()
        }
        // Returning true marks the event as handled, including the non-blank case that does no
        // work.
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.viewModel.page = 1
        fragment.viewModel.searchQuery = query
        fragment.viewModel.resetAndLoad()
        return true
    }
}
