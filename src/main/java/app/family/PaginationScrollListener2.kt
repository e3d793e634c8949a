/*
 * Requests the next page while the user scrolls near the end of the list. It does nothing while
 * the view model reports the last page or a load already in progress.
 */
package app.family

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class PaginationScrollListener2(private val owner: FamilyUserAddFragment2) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val viewModel = owner.getViewModel()

        if (viewModel.isLastPage || viewModel.isLoading) {
            return
        }

        val rlm = recyclerView.layoutManager as LinearLayoutManager
        val firstVisible = rlm.findFirstVisibleItemPosition()
        val lastVisible = rlm.findLastVisibleItemPosition()
        val visible = lastVisible
        val itemCount = rlm.itemCount

        // The value in visible is the index of the last visible item. For example, with pageSize
        // 10, 50 items and a last visible index of 42, 50 - 42 = 8 ≤ 10, so a load fires as long
        // as the list has scrolled past its first item.
        if (itemCount - visible <= viewModel.pageSize && firstVisible > 0) {
            // The prefix increment stores the new page in the view model before it is requested.
            viewModel.loadData(++viewModel.page, viewModel.query)
        }
    }
}
