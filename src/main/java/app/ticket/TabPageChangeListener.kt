/*
 * Keeps `FamilyUsersFragment`'s two buttons matched to the pager. Selecting page 0 or 1 calls
 * `showUserTab` or `showNonUserTab`; other positions and the scroll callbacks do nothing.
 */
package app.ticket

import androidx.viewpager.widget.ViewPager

class TabPageChangeListener(private val owner: FamilyUsersFragment) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> owner.showUserTab()
            1 -> owner.showNonUserTab()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
