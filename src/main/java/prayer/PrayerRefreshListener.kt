package prayer

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The history list's pull-to-refresh listener. It captures nothing (its caller builds it with no
 * arguments), so a pull changes nothing: the paged list reloads only through its own source.
 */
class PrayerRefreshListener : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
    }
}
