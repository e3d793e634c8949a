/*
 * Requests the next page of the user search list as the list is scrolled near its end. It reads
 * and increments the page in the fragment's view model, then launches the load in the view model's
 * scope with the stored query. Flags that the state handler sets while a load runs, or after an
 * empty page, stop it from firing again.
 */
package app.family

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class PaginationScrollListener(
    private val fragment: FamilyUserAddFragment
): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val host = fragment
        // `hasMore` is true while a page is loading, and `loading` becomes true once a page
        // returns no users. Either flag stops paging.
        if (!host.viewModel.loading && !host.viewModel.hasMore) {
            val manager = recyclerView.layoutManager as LinearLayoutManager
            // A first visible position of 0 means the list is still at its top, and in that case
            // no page is requested.
            val visiblePosition: Int = manager.findFirstVisibleItemPosition()
            // With pageSize 20, 50 items and the last visible at 35, the difference 15 is at most 20, so the next
            // page loads.
            if (manager.itemCount - manager.findLastVisibleItemPosition() <= host.viewModel.pageSize && visiblePosition > 0) {
                val viewModel = host.viewModel
                val nextPage: Int = viewModel.page + 1
                // The page is stored before the launch so that the state handler sees a page above
                // 1 and appends a loading row instead of replacing the list.
                viewModel.page = nextPage
                val query: String = viewModel.query
                viewModel.viewModelScope.launch(block = LoadStateLambda(viewModel, nextPage, query))
            }
        }
    }
}
