package app.player

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.program.AdditionalServicesFragment
import bridetor.BrideTorListFragment
import app.ui.home.GroupListFragment

/**
 * Pull-to-refresh of three lists; kind picks the screen target is: 0 GroupListFragment (reloads
 * the next-gen groups' paged list), 1 BrideTorListFragment (reloads
 * the first page of requests), 2 AdditionalServicesFragment (reloads the meals). A kind paired
 * with the wrong screen throws ClassCastException.
 */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    constructor(fragment: GroupListFragment) : this(fragment, 0)

    override fun onRefresh() {
        when (kind) {
            0 -> (target as GroupListFragment).viewModel.groups.value?.refresh?.invoke()
            1 -> (target as BrideTorListFragment).viewModel.getRequests(1)
            2 -> (target as AdditionalServicesFragment).viewModel.loadMeals()
        }
    }
}
