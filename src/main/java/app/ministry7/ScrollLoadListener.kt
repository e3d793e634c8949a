/*
 * Asks the volunteer view model for the next member page when the fragment's scroll view nears its
 * bottom.
 */
package app.ministry7

import android.view.ViewTreeObserver

class ScrollLoadListener(
    private val fragment: VolunteerFragment
) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // Any exception is caught and that scroll event is ignored. Examples are a null binding
        // after the view is destroyed, or an empty scroll view.
        try {
            val headerView = fragment.binding!!.scrollView

            val view = headerView.getChildAt(headerView.childCount - 1)
            // This is the number of pixels of content left below the visible area. For example,
            // child bottom 2000, height 800 and scrollY 1170 give 30, which triggers a load.
            val diff = view.bottom - (headerView.height + headerView.scrollY)

            val vm = fragment.viewModel
            if (diff <= 50 && vm.hasMorePages && !vm.isLoading) { // within 50px of the bottom, load the next page
                vm.loadPage(++vm.page)
            }
        } catch (e: Exception) {
        }
    }
}
