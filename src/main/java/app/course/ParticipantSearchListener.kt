/*
 * Resets the participant list to page 1, filtered by the submitted query or unfiltered when the
 * query is cleared.
 */
package app.course

import androidx.appcompat.widget.SearchView

class ParticipantSearchListener (private val fragment: ParticipantsFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        // Only a blank query reloads while typing, clearing groupName; other text waits for
        // submit.
        if (newText.isBlank()) {
            fragment.getViewModel().apply {
                currentPage = 1
                groupName = ""
                loadCourses(1)
            }

        }

        return false
    }

    /**
     * Returning false keeps SearchView's default submit handling.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.getViewModel().apply {
            currentPage = 1
            groupName = query
            loadCourses(1)
        }

        return false
    }

}
