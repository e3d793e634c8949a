package app.player

import app.enrollment.SmallGroupListFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * listener is a SmallGroupListFragment. (The merged ExoPlayer iteration-finished event,
 * library-internal code, is not kept: the player sends its own events.)
 */
class PlayerRefreshHandler(val listener: Any) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val smallGroupListFragment = listener as SmallGroupListFragment
        smallGroupListFragment.onSmallGroupLoaded()
        // The spinner is cleared as soon as onSmallGroupLoaded returns. binding must still exist.
        smallGroupListFragment.binding!!.refreshLayout.isRefreshing =
            false
    }
}
