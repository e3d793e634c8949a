/*
 * On swipe-to-refresh, hides the spinner at once, starts the home view model's refresh in its own
 * scope, and also refreshes the main activity's view model.
 */
package app.ui.events

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id_.norrilor.android.feature.app.MainActivity
import kotlinx.coroutines.launch

class HomeRefreshListener(val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding!!.swipeRefreshLayout.isRefreshing = false
        val homeViewModel = fragment.viewModel
        homeViewModel.viewModelScope.launch {
            homeViewModel.refresh()
        }
        (fragment.activity as MainActivity).viewModel.refresh()
    }
}
