/*
 * Keeps SupportTabsFragment's pager and stored position in step with the TabLayout selection.
 * Unselect and reselect events are ignored.
 */
package support

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(val host: SupportTabsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab changes nothing.
        tab?.let {
            val current = it.position
            host.selectedTabPosition = current
            host.binding!!.pager.currentItem = current
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
