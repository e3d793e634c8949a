/*
 * Asks the assignment detail view model for the next page once scrolling nears the bottom, unless
 * its initial or dirty flag is set; any exception is swallowed.
 */
package app.ministry3

import android.view.View
import android.view.ViewTreeObserver

class ScrollBottomListener(private val fragment: AssignmentDetailFragment) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        try {
            val binding = fragment.binding!!
            val childView = binding.scroll.getChildAt(binding.scroll.childCount - 1) as View
            // Example: child bottom 1200, height 800, scrollY 360 leaves 40 px, inside the 50 px
            // margin.
            val isAtBottom = childView.bottom - (binding.scroll.height + binding.scroll.scrollY) <= 50
            if (isAtBottom && !fragment.viewModel.initial && !fragment.viewModel.dirty) {
                fragment.viewModel.apply { loadPage(++page) }
            }
        } catch (e: Exception) {
            // Silent catch
        }
    }

}
