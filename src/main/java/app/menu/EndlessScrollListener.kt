/*
 * Calls onLoadMore when a downward scroll gets near the end of a linear list, and waits for the
 * item count to grow before it asks again.
 */
package app.menu

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener(
    private val onLoadMore: () -> Unit,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var loading = true
    private val visibleThreshold = 2
    private var visibleItemCount = 0
    private var totalItemCount = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {  // Only check on scrolling down
            visibleItemCount = recyclerView.childCount
            totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

            // The first pass frees loading once items arrive; for example, 20 items against a
            // previousTotal of 0 clears loading and records 20.
            if (loading && totalItemCount > previousTotal + 1) {
                loading = false
                previousTotal = totalItemCount
            }

            // With 20 items, 8 visible children and the first visible item at position 10, 20 - 8
            // = 12 and 10 + 2 = 12, so the next page is requested.
            if (!loading && (totalItemCount - visibleItemCount) <= (pastVisibleItems + visibleThreshold)) {
                onLoadMore()
                loading = true
            }
        }
    }
}
