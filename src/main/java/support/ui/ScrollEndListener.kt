/*
 * Watches a NestedScrollView and, once the user scrolls to within 50 pixels of the end of its
 * content, asks the owning fragment's view model for the next page. Mode 0 treats the owner as a
 * ResourcesFragment; any other mode treats it as a CounselingFragment.
 */
package support.ui

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import app.ui.BaseFragment
import app.counseling.CounselingFragment

class ScrollEndListener(
    private val scrollView: NestedScrollView,
    private val owner: BaseFragment,
    private val mode: Int
) : ViewTreeObserver.OnScrollChangedListener
{
    override fun onScrollChanged() {
        when (mode) {
            0 -> {
                val _scrollView = scrollView
                val owner = owner as ResourcesFragment
                try {
                    // Distance left to scroll is the bottom of the last child minus the visible
                    // bottom edge. For example, 2000 - (800 + 1160) = 40, which triggers a load.
                    val diff = (_scrollView.getChildAt(_scrollView.childCount - 1).bottom -
                            (_scrollView.height + _scrollView.scrollY))
                    if (diff <= 50) { // within 50px of the bottom of the content
                        // SupportStateHandler sets canLoadMore while a request is in flight and
                        // sets loading once a page comes back empty, so this check skips duplicate
                        // and further requests.
                        if (!owner.viewModel.canLoadMore && !owner.viewModel.loading) {
                             // The page is incremented before the call, so after page 1 the next
                             // request is for page 2.
                             owner.viewModel.loadPage(++owner.viewModel.page)
                        }

                    }
                } catch (e: Exception) {}
            }

            else -> {
                val _scrollView = scrollView
                val owner = owner as CounselingFragment
                try {
                    val diff = (_scrollView.getChildAt(_scrollView.childCount - 1).bottom -
                            (_scrollView.height + _scrollView.scrollY))
                    if (diff <= 50) { // within 50px of the bottom of the content
                        // Unlike mode 0, this branch checks only canLoadMore.
                        if (!owner.viewModel.canLoadMore) {
                            owner.viewModel

                            owner.viewModel.loadPage(++owner.viewModel.page)
                        }

                    }
                } catch (e: Exception) {}
            }
        }

    }
}
