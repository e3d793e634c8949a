package support

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Pull-to-refresh of the support list (kind 1, a SupportFragment2): reloads its first page. */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            1 -> (target as SupportFragment2).viewModel.loadPage(1)
        }
    }
}
