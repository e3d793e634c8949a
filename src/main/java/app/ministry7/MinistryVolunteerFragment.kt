/*
 * Hosts a two-page ViewPager, All and Teams, of volunteer lists for one ministry, with custom tab
 * views kept in sync with the pager. onViewCreated reads the ministry arguments and builds each
 * page's child fragment with its own Bundle. Tab clicks move the pager through
 * ActionClickListener2 and MinistryTeamClickListener, and PageChangeListener calls showAllTab or
 * showTeamsTab when the page changes. The binding exists only between onCreateView and
 * onDestroyView, so the tab methods must run only while the view exists.
 */
package app.ministry7

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.VolunteerTabsBinding
import id_.norrilor.android.data.model.MinistryMemberRole

class MinistryVolunteerFragment : HiltMemberDetailFragment() {
    private var binding: VolunteerTabsBinding? = null
    private var ministryId: Int? = null
    private var memberCount : Int? = null
    private var userRole: MinistryMemberRole? = null
    private var color: String? = null
    private var color2: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VolunteerTabsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Created anew in each onViewCreated; reading it before then throws.
     */
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("View Volunteer")
        // getInt returns 0 for a missing key when arguments exist, so ministryId and memberCount
        // are null only when there are no arguments at all.
        ministryId = this.arguments?.getInt("intent_ministry_id")
        memberCount = this.arguments?.getInt("intent_ministry_member_count")
        userRole = this.arguments?.getParcelable("intent_ministry_user_role")
        color = this.arguments?.getString("intent_ministry_color")
        color2 = this.arguments?.getString("intent_ministry_color2")

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)

        val totalVolunteer = Bundle()
        // A null id or count is passed on to the page as -1.
        totalVolunteer.putInt("intent_ministry_id", ministryId ?: -1)
        totalVolunteer.putInt("intent_ministry_member_count", memberCount ?: -1)
        totalVolunteer.putParcelable("intent_ministry_user_role", userRole)
        val fragment1 = VolunteerFragment()
        fragment1.arguments = totalVolunteer
        viewPagerAdapter.fragments.add(fragment1)
        viewPagerAdapter.titles.add("All")

        val args2 = Bundle()
        args2.putInt("intent_ministry_id", ministryId ?: -1)
        // The Teams page reads the role under a different key than the All page does.
        args2.putParcelable("intent_ministry_role", userRole)
        args2.putString("intent_ministry_color", color)
        args2.putString("intent_ministry_color2", color2)
        val fragment2 = MinistryMembersFragment()
        fragment2.arguments = args2
        viewPagerAdapter.fragments.add(fragment2)
        viewPagerAdapter.titles.add("Teams")

        binding!!.viewPager.adapter = viewPagerAdapter
        binding!!.viewPager.addOnPageChangeListener(PageChangeListener(this))

        // Marks the All tab as selected at start to match page 0.
        showAllTab()

        binding!!.tabAll.setOnClickListener(ActionClickListener2(this, 0))
        binding!!.tabTeams.setOnClickListener(MinistryTeamClickListener(this, 0))

    }

    fun showAllTab() {
        binding!!.tabAll.isSelected = true
        binding!!.tabTeams.isSelected = false
        binding!!.viewPager.currentItem = 0
    }

    fun showTeamsTab() {
        binding!!.tabAll.isSelected = false
        binding!!.tabTeams.isSelected = true
        binding!!.viewPager.currentItem = 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view; any later call to showAllTab or
        // showTeamsTab would then throw from binding!!.
        binding = null
    }

    /**
     * Serves pages from two parallel lists by index, so fragments and titles must be added in
     * matching order.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        internal val fragments = ArrayList<Fragment>()
        internal val titles = ArrayList<String>()

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
