/*
 * Starts loading the next member page once the fragment's scroll container is near its end,
 * provided the view model has more data and is not already loaded.
 */
package app.family.ui

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadMoreScrollListener(
    private val fragment: MembersFragment2,
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            // Gap between the last child's bottom and the viewport bottom, e.g. 2000 - (800 +
            // 1170) = 30, which is within 50.
            if ((fragment.binding.container as NestedScrollView).run {
                    getChildAt(childCount - 1).bottom -
                            (height + scrollY)
                } <= MIN_SCROLL_DISTANCE &&
                fragment.viewModel.hasMore &&
                !fragment.viewModel.isLoaded
            )
                fragment.viewModel.run {
                    // pageNumber is incremented before the coroutine is built, so it receives the
                    // new page.
                    viewModelScope.launch(
                        block = LoadMembersCoroutine2(this, ++pageNumber)
                    )
                }
        } catch (e: Exception) {
            // Scroll errors are ignored
        }
    }

    companion object {
        private const val MIN_SCROLL_DISTANCE = 50
    }
}
