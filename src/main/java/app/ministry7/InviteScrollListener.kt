/*
 * Loads the next page of the invite search when the list is scrolled near its end. It reads and
 * updates the paging state in the fragment's InviteViewModel2 and starts the same loadMembers
 * coroutine used for searches; InviteStateObserver then appends the results and clears isLoading.
 */
package app.ministry7

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class InviteScrollListener(
    private val fragment: InviteVolunteerListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val searchViewModel = fragment.viewModel
        // No request is started while one is running or after a page came back empty, which stops
        // repeated loads on every scroll event.
        if (
            !searchViewModel.isLoading &&
            !searchViewModel.isEmpty
        ) {
            val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            // Counts the items from the last visible one to the end: with 30 items and position 22
            // visible, 8 is at most pageSize 10, so the next page loads.
            val lastVisibleDistance = layoutManager.getItemCount() - lastVisible
            val load = searchViewModel.pageSize
            if (
                lastVisibleDistance <= load &&
                firstVisible > 0
            ) {
                // The page is advanced before the request; InviteStateObserver steps it back if
                // that page fails.
                val page = searchViewModel.page + 1
                searchViewModel.page = page
                val query = searchViewModel.query
                searchViewModel.viewModelScope.launch(block = loadMembers(searchViewModel, page, query))
            }
        }
    }
}
