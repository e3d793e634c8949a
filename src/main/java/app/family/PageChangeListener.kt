/*
 * Passes ViewPager page selections to AddChildFragment so its two tab buttons match the page shown
 * after a swipe; scroll events are ignored.
 */
package app.family

import androidx.viewpager.widget.ViewPager

class PageChangeListener(private val fragment: AddChildFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) = Unit

    override fun onPageSelected(position: Int) {
        // Only pages 0 and 1 exist in the adapter.
        when (position) {
            0 -> {
                fragment.showUserTab()
            }
            1 -> {
                fragment.showNonUserTab()
            }
            else -> {

            }
        }
    }
}
