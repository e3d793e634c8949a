/*
 * Requests the next page when the scroll view comes within 50 px of the bottom of its last child.
 */
package app.resources3

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class BottomScrollListener(
    private val scrollView: NestedScrollView,
    private val fragment: ResourceDetailFragment
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            val view = scrollView.getChildAt(scrollView.childCount - 1) as View
            // Example: a child bottom of 2000, a height of 800 and a scrollY of 1160 give a diff
            // of 40, which triggers a load.
            val diff = view.bottom - (scrollView.height + scrollView.scrollY)

            if (diff <= 50) {
                // Both flags must be false: hasMore while a page is pending, and isLoading once a
                // page came back empty.
                if (!fragment.viewModel.hasMore && !fragment.viewModel.isLoading) {
                    val viewModel = fragment.viewModel
                    // The page is incremented before the call, so page 1 requests page 2.
                    viewModel.loadMore(++viewModel.page)
                }
            }
        } catch (e: Exception) {

        }
    }
}
