package app.player

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.program.AdditionalServicesFragment
import bridetor.BrideTorListFragment

/**
 * Pull-to-refresh of two lists; kind picks the screen target is: 1 BrideTorListFragment (reloads
 * the first page of requests), 2 AdditionalServicesFragment (reloads the meals). A kind paired
 * with the wrong screen throws ClassCastException.
 */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            1 -> (target as BrideTorListFragment).viewModel.getRequests(1)
            2 -> (target as AdditionalServicesFragment).viewModel.loadMeals()
        }
    }
}
