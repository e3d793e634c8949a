package app.profile2

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.menu.Resource2
import app.menu.toResource
import app.smallgroup2.RefreshPageAction
import app.smallgroup2.SmallGroupOverviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A pull-to-refresh for the screen [kind] names. Kind 1 is the small group overview
 * (SmallGroupOverviewFragment): it loads the group's overview again, as the screen does when it opens.
 */
class RefreshListener(private val target: Fragment, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            1 -> {
                val viewModel = (target as SmallGroupOverviewFragment).viewModel
                // -1 is sent to the repository when the screen had no group id.
                val id = viewModel.groupId ?: -1
                viewModel.state.value = Resource2.Loading(null)
                viewModel.viewModelScope.launch {
                    viewModel.state.value = withContext(Dispatchers.IO) {
                        RefreshPageAction(viewModel.smallGroupRepository, id)(this)
                    }.toResource()
                }
            }
        }
    }
}
