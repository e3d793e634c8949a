/*
 * Switches the search screen between its initial view and its results view, depending on the query
 * string it is given.
 */
package app.profile.ui

import android.view.View

class SearchResultVisibilityHandler(private val fragment: SearchFragment) :
    Function1<String?, Unit> {
    override fun invoke(value: String?) {
        // Null, empty or whitespace-only text, for example "  ", shows the initial view; any other
        // text shows the results.
        if(value.isNullOrBlank()) {
            // Show initial search view
            fragment.requireBinding().nsvSearchInitial.visibility = View.VISIBLE
            fragment.requireBinding().clSearchResult.visibility = View.GONE
        } else {
            // Show search results view
            fragment.requireBinding().nsvSearchInitial.visibility = View.GONE
            fragment.requireBinding().clSearchResult.visibility = View.VISIBLE
        }
    }
}
