/*
 * Requests the next ticket page as the list nears its end, reading the paging state from the
 * fragment's view model.
 */
package app.ticket

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TicketScrollListener(
    val ticketFragment: TicketListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!ticketFragment.viewModel.canLoadMore || ticketFragment.viewModel.isLoading) return

        val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.getItemCount()

        // Request the next page once the end of the list comes near
        if (totalItemCount - lastVisibleItem <= ticketFragment.viewModel.pageSize && firstVisibleItem > 0) {
            // For example, with pageSize 10, 30 items and the last visible index at 21, 30 - 21 =
            // 9 ≤ 10, so the next page loads; the first row must also be scrolled off. page is
            // incremented before loadPage is called.
            val nextPage = ++ticketFragment.viewModel.page
            ticketFragment.viewModel.loadPage(nextPage)
        }
    }
}
