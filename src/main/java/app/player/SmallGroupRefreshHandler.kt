package app.player

import app.smallgroup.requests.SmallGroupRequestsFragment
import androidx.lifecycle.viewModelScope
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import app.ministry.assignment2.SeatingFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

/**
 * type picks what listener is: ORDER (1) means a SeatingFragment, and any other value means a
 * SmallGroupRequestsFragment. (The merged ExoPlayer listener event, library-internal code, is not
 * kept: the player sends its own events.)
 */
class SmallGroupRefreshHandler(val listener: Any, val type: Int) :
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

    companion object {
        private const val ORDER = 1
    }
}
