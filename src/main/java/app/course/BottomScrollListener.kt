/*
 * Triggers paging when a NestedScrollView nears its end: on each scroll change it measures how far
 * the last child's bottom lies below the visible area and asks the fragment's view model for the
 * next page.
 */
package app.course

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class BottomScrollListener(
    private val scrollView: NestedScrollView,
    private val fragment: ProgramTransitionFragment
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            val view = scrollView.getChildAt(scrollView.childCount - 1)
            // For example, a bottom of 2000, a height of 800 and a scrollY of 1160 give 40, which
            // is within the 50-pixel threshold.
            val diff = view.bottom - (scrollView.height + scrollView.scrollY)
            if (diff <= 50) {
                // The flags stop a second request while one is loading, or after the last page.
                if (fragment.viewModel.canLoadMore && !fragment.viewModel.loading) {
                    fragment.viewModel.page += 1
                    fragment.viewModel.loadPage(fragment.viewModel.page)
                }
            }

        } catch (e: Exception) {}
    }
}
