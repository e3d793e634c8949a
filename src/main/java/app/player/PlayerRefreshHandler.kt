package app.player

import app.enrollment.SmallGroupListFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.j
import o3.k_2
import o3.o_2

/**
 * listener is a SmallGroupListFragment for refreshes and a j for player events.
 */
class PlayerRefreshHandler(val listener: Any) : o_2.b_2<Player.Listener>,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val smallGroupListFragment = listener as SmallGroupListFragment
        smallGroupListFragment.onSmallGroupLoaded()
        // The spinner is cleared as soon as onSmallGroupLoaded returns. binding must still exist.
        smallGroupListFragment.binding!!.refreshLayout.isRefreshing =
            false
    }

    override fun a(player: Player.Listener, flags: k_2) {
        val exoPlayer = listener as j
        player.onEvents(exoPlayer.f, Player.Events(flags))
    }
}
