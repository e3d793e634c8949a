/*
 * Records the ViewPager's last selected banner page on the fragment in currentBannerPage; scroll
 * progress and scroll-state changes are ignored.
 */
package app.ui.events

import androidx.viewpager.widget.ViewPager

/**
 * Page change listener that remembers the selected page.
 */
class PlayerPageChangeListener(private val playerFragment: HomeFragment) :
    ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // position is zero-based.
        playerFragment.currentBannerPage = position
    }

    override fun onPageScrolled(
        position: Int,
        extendedDepth: Float,
        collapseVector: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
