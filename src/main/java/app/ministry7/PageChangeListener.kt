/*
 * Keeps MinistryVolunteerFragment's tab highlight matching the pager when the user swipes. Page 0
 * selects All and page 1 selects Teams, any other position is ignored, and the scroll callbacks do
 * nothing.
 */
package app.ministry7

import androidx.viewpager.widget.ViewPager

class PageChangeListener(private val fragment: MinistryVolunteerFragment) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                fragment.showAllTab()
            }
            1 -> {
                fragment.showTeamsTab()
            }
        }
    }

}
