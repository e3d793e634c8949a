/*
 * One object with two roles that depend on the type of target. As a Task failure listener for
 * DeepLinkActivity, it falls back to the main screen. As a swipe-to-refresh listener for
 * MinistryFragment, it reloads data. Using a role that doesn't match target throws a
 * ClassCastException at the cast.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ministry.MinistryCampusesLoader
import com.google.android.gms.tasks.OnFailureListener
import id_.norrilor.android.feature.app.MainActivity
import norrilor.android.feature.ministry.MinistryFragment
import id_.norrilor.android.feature.onboarding.DeepLinkActivity
import kotlinx.coroutines.launch

class MinistryRefreshListener(val target: Any) : OnFailureListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onFailure(e: Exception) {
        (target as DeepLinkActivity).openMainActivity()
    }

    override fun onRefresh() {
        val fragment = target as MinistryFragment
        // The spinner is hidden at once, before the reload is started, rather than when the data
        // arrives.
        fragment.binding!!.swipeRefresh.isRefreshing = false
        try {
            // Check the flag to determine which data to refresh
            if (fragment.viewModel.flag == true) {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = MinistryCampusesLoader(viewModel))
            } else {
                (fragment.requireActivity() as MainActivity).viewModel.refresh()
            }
        } catch (e: Exception) {
            // Refresh errors are ignored
        }
    }
}
