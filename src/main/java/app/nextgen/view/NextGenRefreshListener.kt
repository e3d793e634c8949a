package app.nextgen.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Pull-to-refresh of the next-gen hub: loads the next gen again. */
class NextGenRefreshListener(private val fragment: NextGenFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.refresh()
    }
}
