/*
 * Handles a back-style click for one of two hosts, chosen by instance. With 0 it moves the
 * position fragment to its skills tab. Any other value treats the fragment as a dashboard host
 * nested in a facilitator overview and works on that overview's pager. A fragment of the wrong
 * type for the given instance fails its cast with ClassCastException.
 */
package ministry.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.smallgroup.dashboard.DashboardHostFragment
import id_.norrilor.android.feature.smallgroup.facil.overview.FacilitatorOverviewFragment

internal class PagerNavClickListener(
    private val instance: Int,
    private val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (instance) {
            0 -> (fragment as MinistryPositionFragment).showSkillsTab()
            else -> {
                // Moves the parent overview's pager back by one page
                val overview = (fragment as DashboardHostFragment).parentFragment as FacilitatorOverviewFragment
                (overview.binding!!.viewPager as ViewPager).currentItem =
                    (overview.binding!!.viewPager as ViewPager).currentItem - 1
            }
        }
    }
}
