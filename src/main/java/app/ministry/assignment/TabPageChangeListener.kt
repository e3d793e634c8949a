/*
 * Keeps the tab highlight in step when the user swipes the pager: page 0 selects swap, page 1
 * selects transfer, and other positions are ignored.
 */
package app.ministry.assignment

import androidx.viewpager.widget.ViewPager

class TabPageChangeListener(val fragment: AssignmentDetailsFragment) : ViewPager.OnPageChangeListener {
  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

  override fun onPageSelected(position: Int) {
    when (position) {
      0 -> fragment.selectSwapTab()
      1 -> fragment.selectTransferTab()
    }
  }

  override fun onPageScrollStateChanged(state: Int) {}
}
