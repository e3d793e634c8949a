/*
 * Builds the main screen once, from the first non-empty list of feature groups it receives. It
 * stores that list in the view model and adds five bottom-navigation items with ids 0 to 4. Each
 * item whose title equals a group's lowercased title gets that group's icon through Glide and
 * MenuIconTarget, its display name and a MenuItemClickHandler. It then creates one fragment per
 * tab and adds them to a new pager adapter in the order of the item ids. Finally it selects a
 * starting tab and, if the view model asks for it, the ministry tab.
 */
package app.di2

import android.graphics.drawable.StateListDrawable
import app.audio.ResourceDetailFragment
import app.community.CommunityFragment
import app.ui.events.HomeFragment
import app.giving.GivingFragment
import app.fragments.ministry.MinistryFragment as MyMinistryFragment
import app.profile.SettingsFragment
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.FeatureGroup
import id_.norrilor.android.feature.app.MainActivity
import norrilor.android.feature.ministry.MinistryFragment

class FeatureListHandler(private val activity: MainActivity) : (List<FeatureGroup>?) -> Unit {
    override fun invoke(result: List<FeatureGroup>?) {
        // Setup runs at most once per view model: once featureGroups holds a non-empty list, later
        // results are ignored, while a null or empty result leaves everything untouched so a later
        // result can still build the screen.
        if (activity.viewModel.featureGroups.isNullOrEmpty()) {
            if (!result.isNullOrEmpty()) {
                activity.viewModel.featureGroups = result
                // Clearing first keeps the ids 0 to 4 unique, and they line up with the page order
                // added below.
                activity.binding.bottomNavigation.menu.clear()
                activity.binding.bottomNavigation.menu.add(0, 0, 0, "home")
                activity.binding.bottomNavigation.menu.add(0, 1, 0, "community")
                activity.binding.bottomNavigation.menu.add(0, 2, 0, "ministry")
                activity.binding.bottomNavigation.menu.add(0, 3, 0, "giving")
                activity.binding.bottomNavigation.menu.add(0, 4, 0, "resources")
                activity.viewModel.featureGroups?.forEachIndexed { _, group ->
                    val menu = activity.binding.bottomNavigation.menu
                    // Every group is compared with every item, so a group titled "Giving"
                    // lowercases to "giving" and updates item 3, while a group with no matching
                    // title changes nothing.
                    for (i in 0 until menu.size()) {
                        val item = menu.getItem(i)
                        // Default menu titles are matched against the group's title
                        if (item.title == group.title?.lowercase()) {
                            val drawable = StateListDrawable()
                            Glide.with(activity).load(group.iconUrl)
                                .into(MenuIconTarget(activity, group, drawable, item))
                            // When displayName is null the raw title is shown, possibly with
                            // different case from the default title.
                            item.title = group.displayName ?: group.title
                            item.setOnMenuItemClickListener(MenuItemClickHandler(activity))
                        }
                    }
                }
                activity.homeFragment = HomeFragment()
                // Users belonging to any ministry get their own ministry page
                activity.ministryFragment =
                    if (activity.viewModel.selectedFeature?.user?.ministryMembers.isNullOrEmpty()
                    ) MinistryFragment() else MyMinistryFragment()
                activity.communityFragment = CommunityFragment()
                activity.givingFragment = GivingFragment()
                SettingsFragment()
                activity.resourcesFragment = ResourceDetailFragment()
                activity.pagerAdapter2 =
                    MainActivity.ViewPagerAdapter(activity.supportFragmentManager, activity.lifecycle)
                // The add order, home, community, ministry, giving, resources, matches item ids 0
                // to 4, so ministry sits at position 2 as item 2 does.
                activity.pagerAdapter2.addFragment(activity.homeFragment)
                activity.pagerAdapter2.addFragment(activity.communityFragment)
                activity.pagerAdapter2.addFragment(activity.ministryFragment)
                activity.pagerAdapter2.addFragment(activity.givingFragment)
                activity.pagerAdapter2.addFragment(activity.resourcesFragment)
                activity.binding.viewPager.adapter = activity.pagerAdapter2
                // With swiping disabled, pages change only through code such as navigateToTab.
                activity.binding.viewPager.isUserInputEnabled = false
                activity.binding.viewPager.registerOnPageChangeCallback(MainPageChangeCallback(activity))
                var checkedId: Int? = null
                val menu = activity.binding.bottomNavigation.menu
                // If several items were checked, the last one wins; with none checked, tab 0 is
                // opened.
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    if (item.isChecked) {
                        checkedId = item.itemId
                    }
                }
                if (checkedId != null) {
                    activity.navigateToTab(checkedId, "")
                } else {
                    activity.navigateToTab(0, "")
                }
                // The ministry tab is opened after the default tab and the flag is reset, so the
                // request is served once; its title comes from item 2, which may already carry a
                // group's display name.
                if (activity.viewModel.openMinistryTab == true) {
                    activity.navigateToTab(
                        2,
                        activity.binding.bottomNavigation.menu.findItem(2).title.toString()
                    )
                    activity.viewModel.openMinistryTab = false
                }
            }
        }
    }
}
