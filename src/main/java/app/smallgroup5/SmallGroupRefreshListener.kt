/*
 * Lets a swipe-to-refresh gesture reload the dashboard fragment's data.
 */
package app.smallgroup5

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SmallGroupRefreshListener(val fragment: SmallGroupDashboardFragment) : SwipeRefreshLayout.OnRefreshListener {
  override fun onRefresh() {
    fragment.refreshData()
    // Needs a non-null binding; the spinner is hidden as soon as refreshData returns.
    fragment.binding!!.swipeRefreshLayout.isRefreshing = false
  }
}
