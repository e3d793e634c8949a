/*
 * Connects a SearchView to the MinistryFragment view model. Submitting stores the query and
 * reloads the ministries. Clearing the text resets the search to empty and reloads the full list.
 * Non-blank typing does not trigger a load.
 */
package app.ministry

import androidx.appcompat.widget.SearchView

class SearchQueryListener(
    private val owner: MinistryFragment
) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        val vm = owner.viewModel
        vm.search = query
        vm.loadMinistries()
        // Returning false lets the SearchView also run its own default submit handling.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Only blank text reloads, so deleting the query restores the unfiltered list without a
        // submit.
        if (newText.isBlank()) {
            val vm = owner.viewModel
            vm.search = ""
            vm.loadMinistries()
        }

        return true
    }
}
