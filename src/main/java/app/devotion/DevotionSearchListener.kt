/*
 * Reloads the devotion list from a SearchView. Submitting stores the query and loads page 1, and
 * emptying the field clears the query and loads page 1.
 */
package app.devotion

import androidx.appcompat.widget.SearchView

import id_.norrilor.android.feature.devotion.DevotionActivity

class DevotionSearchListener(val activity: DevotionActivity) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        // Clearing the search field resets the list to the unfiltered first page
        val cleared = newText.isBlank()
        // Text made only of whitespace also counts as cleared.
        if (cleared) {
            activity.viewModel.apply {
                searchQuery = ""
                loadPage(1)
            }
        }
        // Returning false lets the SearchView keep its default handling.
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        activity.viewModel.apply {
            searchQuery = query
            loadPage(1)
        }
        return false
    }
}
