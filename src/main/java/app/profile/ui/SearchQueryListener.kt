/*
 * Routes search view input to the fragment: a submitted query of three or more characters
 * searches, a shorter one shows a toast, and blank text searches with "".
 */
package app.profile.ui

import android.widget.Toast

class SearchQueryListener(
    private val fragment: SearchFragment
) : androidx.appcompat.widget.SearchView
.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        if (query.length >= 3) fragment.performSearch(query)
        else Toast.makeText(
            fragment.context, "Please input at least 3 characters", Toast.LENGTH_LONG
        ).show()
        // Returning false lets the SearchView carry out its default action.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        if (newText.isBlank()) fragment.performSearch("")
        return false
    }

}
