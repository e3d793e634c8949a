/*
 * Feeds SearchView text to SearchFragment.performSearch. A submitted query searches, while typing
 * only triggers a call once the box becomes blank; returning false keeps SearchView's default
 * handling.
 */
package app.resources4

import androidx.appcompat.widget.SearchView


class SearchQueryListener(val fragment: SearchFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        if (newText.isBlank()) {
            SearchFragment.performSearch(fragment, "")
        }
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        SearchFragment.performSearch(fragment, query)
        return false
    }
}
