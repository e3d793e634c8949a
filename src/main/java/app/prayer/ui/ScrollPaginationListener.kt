package app.prayer.ui

import android.view.ViewTreeObserver
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Each scroll change may request the next page once the last child's bottom is within 50px of the
 * visible bottom.
 */
class ScrollPaginationListener(private val fragment: PrayerPraiseListFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val host = fragment
        try {
            // Load the next page once the scroll position is within 50px of the bottom
            if (host.binding!!.scrollView.getChildAt(host.binding!!.scrollView.childCount - 1).bottom -
                (host.binding!!.scrollView.height +
                        host.binding!!.scrollView.scrollY) <= 50) {
                // A page load starts only while hasMore is true and loading is false. Any failure in these checks,
                // such as a null binding, is swallowed by the catch below.
                if (host.viewModel.hasMore) {
                    if (!host.viewModel.loading) {
                        val viewModel = host.viewModel
                        // The fragment advanced page to the next one when the last page arrived.
                        val page = viewModel.page
                        viewModel.viewModelScope.launch {
                            viewModel.loadPage(page)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // scroll checks are best-effort
        }
    }
}
