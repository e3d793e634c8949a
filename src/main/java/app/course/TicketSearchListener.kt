/*
 * Reloads the program detail list when a ticket search is submitted or the query is cleared,
 * without resetting any page.
 */
package app.course

import androidx.appcompat.widget.SearchView

class TicketSearchListener (private val fragment: ProgramDetailFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        // Only blank text reloads while typing, clearing groupName to show everything.
        if (newText.isBlank()) {
            fragment.getViewModel().apply {
                groupName = ""
                loadCourses()
            }

        }

        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.getViewModel().apply {
            groupName = query
            loadCourses()
        }

        return false
    }

}
