package app.nextgen.ui

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

/** Pull-to-refresh of the next-gen detail list: loads the list again, as the screen does on open. */
class NextGenRefreshListener(private val fragment: NextGenDetailFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.viewModelScope.launch(block = loadNextGenList(fragment.viewModel))
    }
}
