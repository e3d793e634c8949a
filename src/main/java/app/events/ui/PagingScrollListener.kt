package app.events.ui

import android.view.ViewTreeObserver

class PagingScrollListener(private val fragment: EventsFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // Any failure, such as a null binding or an empty scroll view, is swallowed.
        try {
            val layoutManager = fragment.binding!!.scrollView
            val lastChild = layoutManager.getChildAt(fragment.binding!!.scrollView.childCount - 1)
            // E.g. bottom 2000, height 800, scrollY 1160 gives diff 40.
            val diff = lastChild.bottom - (layoutManager.height + layoutManager.scrollY)
            // Request the next page once the last child is within 50px of the visible bottom
            if (diff <= 50 && !fragment.viewModel.initialized && !fragment.viewModel.hasMore) {
                val vm = fragment.viewModel
                // Pre-increment stores the new page before requesting it.
                vm.loadEvents(++vm.page)
            }
        } catch (e: Exception) {
        }
    }
}
