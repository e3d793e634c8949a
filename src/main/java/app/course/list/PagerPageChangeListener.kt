/*
 * Keeps AddPartnerFragment's toggle buttons in step with its pager: selecting page 0 or 1 calls
 * showUserTab or showNonUserTab, and other positions and scroll events are ignored.
 */
package app.course.list

import androidx.viewpager.widget.ViewPager

class PagerPageChangeListener(private val owner: AddPartnerFragment) :
  ViewPager.OnPageChangeListener {
  override fun onPageScrollStateChanged(state: Int) {
  }

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
  }

  override fun onPageSelected(position: Int) {
    when (position) {
      0 -> {
        owner.showUserTab()
      }
      1 -> {
        owner.showNonUserTab()
      }
    }
  }
}
