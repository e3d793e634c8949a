/*
 * Loads the next page once the scroll view comes within 50 px of the bottom of its last child.
 */
package app.fragments.audio

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class ScrollChangeListener(val scrollView: NestedScrollView, val viewModel: FavouritesFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // detect when you are at the bottom

        try {
            val view = scrollView.getChildAt(scrollView.childCount - 1) as View

            // Example: child bottom 2000, view height 800 and scrollY 1170 give 30, which is
            // within 50 and triggers a load.
            val diff = (
                    view.bottom - (scrollView.height + scrollView
                        .scrollY))

            if (diff <= 50) {

                val shouldLoad = !viewModel.viewModel.firstLoad && !viewModel.viewModel.loaded

                if(shouldLoad) {
                    // The pre-increment advances currentPage before the call, so the next page
                    // number is requested.
                    viewModel.viewModel.loadPage(++viewModel.viewModel.currentPage)
                }

            }
        }catch (e : Exception) {

        }


    }

}
