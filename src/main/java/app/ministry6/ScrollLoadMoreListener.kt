/*
 * Requests the next page of ministry updates when the profile's scroll container nears its bottom,
 * using the fragment's binding and view model.
 */
package app.ministry6

import android.view.ViewTreeObserver

class ScrollLoadMoreListener(private val fragment: MinistryProfileFragment) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val fragment = fragment

        try {
            val container = fragment.ministryProfileBinding!!.scrollContainer
            val child = container.getChildAt(fragment.ministryProfileBinding!!.scrollContainer.childCount - 1)
            // diff is how far the last child's bottom lies below the visible window. With bottom
            // 2000, height 1500 and scrollY 470, diff is 30, so a load starts.
            val diff = child.bottom - (fragment.ministryProfileBinding!!.scrollContainer.height + fragment.ministryProfileBinding!!.scrollContainer.scrollY)
            // Load the next page when scrolled to within 50px of the bottom
            if (diff <= 50 && !fragment.getViewModel().isLoading && !fragment.getViewModel().isLastPage) {
                val viewModel = fragment.getViewModel()
                // Page is advanced before loadPage, so anything reading page for this request sees
                // the new number.
                val page = viewModel.page + 1
                viewModel.page = page
                viewModel.loadPage(page)
            }
        } catch (ignored: Exception) {}
    }
}
