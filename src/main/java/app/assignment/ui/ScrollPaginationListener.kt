/*
 * Pages the history list on scroll. When the bottom of the scroll view's last child comes within
 * 50 pixels of the visible bottom, it increments viewModel.page and loads that page. This happens
 * only if no request is in flight and paging has not ended.
 */
package app.assignment.ui

import android.view.View
import android.view.ViewTreeObserver

class ScrollPaginationListener(private val fragment: AssignmentsFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        try {
            val binding = fragment.binding!!
            val child = binding.scrollView.getChildAt(fragment.binding!!.scrollView.childCount - 1) as View
            // Distance in pixels between the bottom of the content and the bottom of the visible area
            val diff =
                child.bottom - (fragment.binding!!.scrollView.height + fragment.binding!!.scrollView.scrollY)
            // For example, a child bottom of 2000, a height of 800 and a scrollY of 1170 give a
            // diff of 30, so a load is considered.
            if (diff > 50) {
                return
            } else {
                if (!fragment.viewModel.hasMore && !fragment.viewModel.isLoading) {
                    // The pre-increment updates page before loadPage runs, and
                    // AssignmentStateObserver reads page to choose its branch.
                    fragment.viewModel.loadPage(++fragment.viewModel.page)
                }
            }
        } catch (e: Exception) {
        }
    }
}
