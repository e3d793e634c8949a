package app.refresh

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.nextgen3.LoadPageLambda
import app.nextgen3.TransitionListFragment
import app.smallgroup2.SmallGroupFragment
import kotlinx.coroutines.launch

/**
 * The pull-to-refresh listener of the transitions list (reloads the page) and of the small-group
 * detail (reloads the group).
 */
class RefreshListener private constructor(
    private val transitionList: TransitionListFragment?,
    private val smallGroup: SmallGroupFragment?
) : SwipeRefreshLayout.OnRefreshListener {

    constructor(fragment: TransitionListFragment) : this(fragment, null)

    constructor(fragment: SmallGroupFragment) : this(null, fragment)

    override fun onRefresh() {
        transitionList?.let { fragment ->
            fragment.viewModel.viewModelScope.launch { LoadPageLambda(fragment.viewModel).invoke() }
        }
        smallGroup?.loadSmallGroup()
    }
}
