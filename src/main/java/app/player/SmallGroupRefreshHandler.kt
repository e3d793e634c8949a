package app.player

import app.smallgroup.requests.SmallGroupRequestsFragment
import androidx.lifecycle.viewModelScope
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import app.ministry.assignment2.SeatingFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.exoplayer2.Player
import E2.A0_2
import kotlinx.coroutines.launch
import o3.o_2

/**
 * type picks what listener is: ORDER (1) means a SeatingFragment, and any other value means a
 * SmallGroupRequestsFragment. The player callback needs an A0_2.
 */
class SmallGroupRefreshHandler(val listener: Any, val type: Int) :
    o_2.a_2<Player.Listener>,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (type) {
            ORDER -> (listener as SeatingFragment).loadVolunteerData()
            else -> {
                val fragment = listener as SmallGroupRequestsFragment
                val activity = fragment.activity as SmallGroupActivity
                val viewModel = activity.viewModel
                // isLoading is raised before the refresh coroutine starts.
                viewModel.isLoading.setValue(true)
                viewModel.viewModelScope.launch {
                    viewModel.refreshSmallGroups()
                }
                // The swipe spinner is cleared at once, not when refreshSmallGroups finishes.
                // binding!! throws if the view is gone.
                fragment.binding!!.refreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Player events need listener to be an A0_2.
     */
    override fun b(player: Player.Listener) {
        val playbackInfo = listener as A0_2
        player.m(playbackInfo.g)
    }

    companion object {
        private const val ORDER = 1
    }
}
