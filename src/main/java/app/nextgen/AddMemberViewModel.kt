package app.nextgen

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Pull-to-refresh of the group list on AssignRoleFragment: reloads the search's pages. */
class AddMemberViewModel(private val fragment: AssignRoleFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.nextGenResult.value?.refresh?.invoke()
    }
}
