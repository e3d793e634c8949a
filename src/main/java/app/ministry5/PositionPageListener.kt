/*
 * Mirrors pager swipes onto the sheet's tabs: selecting page 0 or 1 calls the matching show
 * method, other indices do nothing, and scroll callbacks are ignored.
 */
package app.ministry5

import androidx.viewpager.widget.ViewPager

class PositionPageListener(private val sheet: PositionDetailSheet) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageSelected(position: Int) {
        when(position) {
            0 -> {
                sheet.showDetailsTab()
            }
            1 -> {
                sheet.showSkillsTab()
            }
        }
    }
}
