package app.audio

import android.view.ViewTreeObserver

class ScrollEndListener(val fragment : ResourceDetailFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            val contentView = fragment.binding!!.contentLayout
                .getChildAt(fragment.binding!!.contentLayout.childCount-1)
            // This is the pixel gap between the last child's bottom and the visible bottom. For
            // example, bottom 2000, height 1200 and scrollY 760 give 40, which counts as the end.
            val diff = contentView.bottom - (fragment.binding!!.contentLayout.height + fragment.binding!!.contentLayout.scrollY)

            if (diff <=50) {
                // Go to new page
                if (!fragment.viewModel.firstLoad && fragment.viewModel.hasMore) {
                    // Cleared until the page arrives (addAudioResources), so further scroll events
                    // do not request the pages after it.
                    fragment.viewModel.hasMore = false
                    // The pre-increment stores the new page number before it is requested.
                    fragment.viewModel.loadPage(++fragment.viewModel.currentPage)
                }
            }
        } catch (e: Exception) {}
    }
}
