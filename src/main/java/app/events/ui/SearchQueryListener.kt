/*
 * Drives the events search: submitting stores the query and reloads page 1, clearing the box
 * blanks it and reloads page 1, and other typing waits for submit.
 */
package app.events.ui


class SearchQueryListener(private val eventsFragment: EventsFragment) :
    androidx.appcompat.widget.SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {
        if (newText.isNullOrEmpty()) {
            eventsFragment.viewModel.query = ""
            eventsFragment.viewModel.loadEvents(1)
        }
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        eventsFragment.viewModel.query = query
        eventsFragment.viewModel.loadEvents(1)
        return true
    }
}
