/*
 * Forwards ViewPager page selections to AddSpouseFragment so its tab buttons follow swipes; only
 * positions 0 and 1 are handled, and others are ignored.
 */
package app.family

import androidx.viewpager.widget.ViewPager

class SpousePageChangeListener(private val addSpouseFragment: AddSpouseFragment) : ViewPager.OnPageChangeListener
{
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    {
    }

    override fun onPageSelected(position: Int)
    {
        when (position)
        {
            0 -> addSpouseFragment.showMemberTab()
            1 -> addSpouseFragment.showNonMemberTab()
        }
    }

    override fun onPageScrollStateChanged(state: Int)
    {
    }
}
