/*
 * On a pull, reloads the choose-child screen's children by running childrenLoaderCoroutine in the
 * view model's scope, so the load is cancelled with the view model rather than with the fragment's
 * view.
 */
package refresh

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.member.ui.ChooseChildFragment
import app.member.ui.childrenLoaderCoroutine
import kotlinx.coroutines.launch

/** The choose-child screen's pull-to-refresh: loads the user's children again. */
class RefreshListener(private val fragment: ChooseChildFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            childrenLoaderCoroutine(viewModel)
        }
    }
}
