package support

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Pull-to-refresh of the support list (kind 1, a SupportMyRequestsFragment): reloads its first page. */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            1 -> (target as SupportMyRequestsFragment).viewModel.loadPage(1)
        }
    }
}
