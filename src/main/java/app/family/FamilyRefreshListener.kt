package app.family

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The family editor's pull-to-refresh: the church's lock state and then the family load again. */
class FamilyRefreshListener(
    private val fragment: EditFamilyFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.fetchFamilyData()
    }
}
