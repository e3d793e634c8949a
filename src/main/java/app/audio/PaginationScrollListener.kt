/*
 * Requests the next page of AudioListFragment's list when the user scrolls near its end.
 */
package app.audio

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    private val fragment: AudioListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val viewModel = fragment.getViewModel()

        if (viewModel.hasMorePages || viewModel.isLoading) return

        // The fragment's GridLayoutManager passes this cast because it extends
        // LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        val itemCount = layoutManager.itemCount
        val remainingItems = itemCount - lastVisibleItemPosition

        // Example: 60 items with position 40 last visible leaves 20, which is within the page size
        // of 30. So once the first visible position is past 0, the next page loads.
        if (remainingItems <= viewModel.pageSize && firstVisibleItemPosition > 0) {
            viewModel.page++
            viewModel.loadPage(viewModel.page)
        }
    }
}
