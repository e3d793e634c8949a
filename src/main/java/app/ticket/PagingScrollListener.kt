/*
 * Loads the next page of the companion fragment's list as the user scrolls toward its end,
 * advancing the view model's page and calling loadPage in its coroutine scope.
 */
package app.ticket

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class PagingScrollListener(
    private val fragment: TicketCompanionFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Uses hasMore and loading exactly as named: paging only runs while more pages exist and none is loading.
        if (fragment.viewModel.hasMore && !fragment.viewModel.loading) {
            val listManager = recyclerView.layoutManager as LinearLayoutManager
            val firstPos = listManager.findFirstVisibleItemPosition()
            val lastPos = listManager.findLastVisibleItemPosition()
            val count = listManager.itemCount

            // Example: with pageSize 10, 50 items and last visible position 42, 8 items remain, so
            // paging fires; firstPos > 0 holds it back while the first item is still in view.
            if (
                count - lastPos <= fragment.viewModel.pageSize &&
                firstPos > 0
            ) {
                val viewModel = fragment.viewModel
                val page = ++viewModel.page
                val query = viewModel.query
                viewModel.viewModelScope.launch {
                    viewModel.loadPage(page = page, query = query)
                }
            }
        }
    }
}
