/*
 * Requests the next page when the container's last child is within 50 px of the visible bottom,
 * unless the first load is still running or the view model is busy. The page number is incremented
 * before loadPage. Any exception, such as a null binding, is swallowed.
 */
package app.ministry.assignment

import android.view.ViewTreeObserver

class ScrollEndListener(private val fragment: MinistryAssignmentDetailFragment) : ViewTreeObserver.OnScrollChangedListener {
  override fun onScrollChanged() {
    try {
      val binding = fragment.binding!!
      val view = binding.container.getChildAt(binding.container.childCount - 1)
      val diff =
        view.bottom - (binding.container.height + binding.container.scrollY)
      if (diff <= 50) {
        if (!fragment.viewModel.initialLoad) {
          if (!fragment.viewModel.busy) {
            fragment.viewModel.loadPage(++fragment.viewModel.page)
          }
        }
      }
    } catch (e: Exception) {
    }
  }
}
