/*
 * Maps ViewPager page selections back to the hosting MinistryPositionFragment: page 0 calls
 * showInfoTab, page 1 calls showSkillsTab, other indices are ignored, and scroll callbacks do
 * nothing.
 */
package ministry.ui

import androidx.viewpager.widget.ViewPager

/**
 * PageChangeListener
 * use to listen and handle when changing tabs
 */
class PageChangeListener(private val f: MinistryPositionFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> f.showInfoTab()
            1 -> f.showSkillsTab()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
