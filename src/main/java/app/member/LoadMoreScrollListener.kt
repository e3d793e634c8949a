/*
 * Watches the member invite list's scrolling and asks the fragment's view model for another page
 * as the visible end nears the list's end.
 */
package app.member

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(private val fragment: MemberInviteFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val viewModel = fragment.viewModel
        if (!viewModel.hasMore && !viewModel.refreshing) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val   firstVisible = layoutManager.findFirstVisibleItemPosition()
            val  lastVisible = layoutManager.findLastVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount
            // With 30 items, pageSize 10 and item 21 last visible, 30 - 21 = 9 ≤ 10, so loadMore
            // runs, but only once the first item has scrolled away.
            if (totalItemCount - lastVisible <= viewModel.pageSize && firstVisible > 0) {
                viewModel.loadMore()
            }
        }
    }

}
