/*
 * Asks the fragment's view model for the next page when the list is scrolled near its end,
 * advancing its page number before loading.
 */
package support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SupportScrollListener(private val fragment: SupportNeedResponsesFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.apply {
            // Returns early while either flag is true, so a page is only requested when both are
            // false.
            if (viewModel.canLoadMore || viewModel.hasMore) return
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.findLastVisibleItemPosition()
            val itemCount = layoutManager.itemCount
            // Rows past the last visible position: for example, 30 items with last visible
            // position 22 leave 8, which is at most pageSize 10, so the next page loads if the
            // first visible position is above 0.
            val leftToScroll = itemCount - visibleItemCount
            val pageSize = viewModel.pageSize
            if (leftToScroll <= pageSize && firstVisibleItem > 0) {
                viewModel.apply {
                    page += 1
                    loadPage(page)
                }
            }
        }
    }
}
