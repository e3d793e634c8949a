/*
 * Triggers the next page load from scrolling: unless hasMore or isLoading is set, it bumps page
 * and calls loadPage when the end is within pageSize items and the list is scrolled past its first
 * item.
 */
package app.course

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(private val fragment: TasksFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        if (fragment.viewModel.hasMore || fragment.viewModel.isLoading)
            return
        val lm = rv.layoutManager as LinearLayoutManager
        val firstVisibleItem = lm.findFirstVisibleItemPosition()
        val visibleItemCount = lm.findLastVisibleItemPosition()
        val totalItemCount = lm.itemCount
        // With 50 items, last visible position 42 and pageSize 10, 8 ≤ 10 so a load happens.
        if (totalItemCount - visibleItemCount <= fragment.viewModel.pageSize) {
            if (firstVisibleItem > 0) {
                fragment.viewModel.apply {
                    page++
                    loadPage(page)
                }
            }
        }
    }
}
