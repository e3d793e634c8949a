/*
 * Keeps the assignment screen's tab highlights in step with swipes: each selected page calls the
 * matching select method, and positions other than 0 to 2 are ignored.
 */
package app.ministry.assignment

import androidx.viewpager.widget.ViewPager

class PageChangeListener(
    val fragment: MinistryAssignmentFragment2
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> fragment.selectFirstTab()
            1 -> fragment.selectSecondTab()
            2 -> fragment.selectThirdTab()
        }
    }
}
