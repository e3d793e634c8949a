/*
 * Pages the devotion list on scroll. On each scroll change it compares the last child's bottom
 * with the visible bottom, and, under the view model's flags, increments page and loads it.
 */
package app.devotion

import android.view.ViewTreeObserver
import id_.norrilor.android.feature.devotion.DevotionActivity

class DevotionScrollListener(val activity: DevotionActivity) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            // Load the next page once the last child is within 50px of the visible bottom
            val view = activity.binding.scrollView.getChildAt(activity.binding.scrollView.childCount - 1)
            // For example, a child bottom of 2000, a height of 800 and a scrollY of 1160 give a
            // diff of 40.
            val diff = view.bottom - (activity.binding.scrollView.height + activity.binding.scrollView.scrollY)
            if (diff <= 50 && !activity.viewModel.initialLoad && !activity.viewModel.hasMore) {
                activity.viewModel.page++
                activity.viewModel.loadPage(activity.viewModel.page)
            }
        } catch (e: Exception) {
        }
    }
}
