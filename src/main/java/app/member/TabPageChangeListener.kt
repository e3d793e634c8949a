/*
 * Keeps the tab buttons of AddMemberFragment in step with swipes in its pager.
 */
package app.member

import androidx.viewpager.widget.ViewPager

class TabPageChangeListener(
    val fragment: AddMemberFragment
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(position: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Page 0 selects the member tab and page 1 the child tab; any other index changes nothing.
        if (position != 0) {
            if (position == 1) {
                this.fragment.selectChildTab()
            }
        } else {
            this.fragment.selectMemberTab()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
}
