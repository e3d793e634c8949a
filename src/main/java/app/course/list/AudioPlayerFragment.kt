/*
 * Listens for scrolling and asks the list view model for the next page near the bottom.
 */
package app.course.list

import android.view.ViewTreeObserver
import app.databinding.CourseLayoutBinding

class AudioPlayerFragment(
    private val binding: CourseLayoutBinding, private val fragment: CourseListFragment,
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            val view = binding.scrollView.getChildAt(binding.scrollView.childCount - 1)
            // diff is the gap from the visible bottom to the last child's bottom: bottom 2000,
            // height 1500, scrollY 460 gives 40.
            val diff = view.bottom - (binding.scrollView.height + binding.scrollView.scrollY)
            // Request the next page once the scroll position is within 50px of the bottom
            if (diff <= 50 && !fragment.viewModel.hasMore && !fragment.viewModel.loading) {
                // The pre-increment stores the new page number on the view model before it loads.
                fragment.viewModel.loadPage(++fragment.viewModel.page)
            }
        } catch (e: java.lang.Exception) {
        }
    }
}
