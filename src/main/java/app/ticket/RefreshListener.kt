/*
 * Pull-to-refresh on the detail screen calls refresh when isOnline is true and calls loadCache
 * otherwise, including when isOnline is null.
 */
package app.ticket

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(
    private val fragment: TicketDetailFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        if (fragment.viewModel.isOnline == true) {
            fragment.viewModel.refresh()
        } else {
            fragment.viewModel.loadCache()
        }
    }
}
