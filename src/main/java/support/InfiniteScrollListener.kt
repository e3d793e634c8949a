/*
 * Decides on each scroll event whether to ask the fragment's view model for the next page, reading
 * and advancing the paging state that view model holds.
 */
package support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollListener(private val fragment: SupportMyRequestsFragment) : RecyclerView.OnScrollListener() {
    // Requests the next page once the list is scrolled close to its end.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val host = fragment
        if (!host.viewModel.canLoadMore) {
            if (!host.viewModel.loading) {
                val layoutManager = recyclerView.layoutManager
                // Throws if the list's layout manager is not a LinearLayoutManager, including when
                // it is null.
                val manager = layoutManager as LinearLayoutManager
                val firstVisible = manager.findFirstVisibleItemPosition()
                val lastVisible = manager.findLastVisibleItemPosition()
                // With 30 items and position 22 last visible, 30 - 22 = 8 is at most pageSize 10,
                // so a load can start.
                if (manager.itemCount - lastVisible <= host.viewModel.pageSize) {
                    // Position 0 still visible means the list has not scrolled off its first item,
                    // so no page is requested.
                    if (firstVisible > 0) {
                        // The page counter is advanced before the call, and loadPage stores the
                        // same number again.
                        host.viewModel.loadPage(++host.viewModel.page)
                    }
                }
            }
        }
    }
}
