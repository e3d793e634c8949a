/*
 * Shows a two-page pager, Parent and Child, under a pair of buttons that act as tabs, and passes
 * the same four values from this fragment's arguments on to each page. onCreateView inflates and
 * binds the view. onViewCreated then wires the buttons, builds both pages and attaches the
 * adapter, so binding must already be set when it runs. Button clicks and TabPageChangeListener
 * both end in selectMemberTab or selectChildTab, which keep the button highlight and the visible
 * page in step.
 */
package app.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import id_.norrilor.android.R
import app.databinding.MemberFragmentBinding
import app.prayer.ui.ViewClickHandler
import androidx.fragment.app.FragmentPagerAdapter

class AddMemberFragment : MemberBaseFragment() {
    lateinit var binding: MemberFragmentBinding
    lateinit var viewPagerAdapter: ViewPagerAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.member_fragment, container, false)
        val bm = MemberFragmentBinding.bind(view)
        this.binding = bm
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Add a Member", false, false, false, null)
        selectMemberTab()
        // Action 0 makes ClickActionListener call selectMemberTab on this fragment; it casts its
        // target, so only an AddMemberFragment may be passed with that code.
        val memberClickListener = ClickActionListener(this, 0)
        binding.memberButton.setOnClickListener(memberClickListener)
        val childClickListener = ViewClickHandler(this, 4)
        binding.childButton.setOnClickListener(childClickListener)
        val nextGenArgs = this.arguments
        // Bundle.getInt returns 0 for a missing key, so the value is null only when there are no
        // arguments at all; with arguments that lack the key it is 0, not the -1 used below.
        val nextGenId = if (nextGenArgs != null) nextGenArgs.getInt("intent_next_gen_id") else null
        val userArgs = this.arguments
        val userId = if (userArgs != null) userArgs.getInt("intent_user_id") else null
        val roleArgs = this.arguments
        val userRoleId = if (roleArgs != null) roleArgs.getInt("intent_user_role_id") else null
        val assistantArgs = this.arguments
        val isAssistant = if (assistantArgs != null) assistantArgs.getBoolean("intent_user_is_assistant") else null
        val viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        this.viewPagerAdapter = viewPagerAdapter
        // Null falls back to -1 and false; for example, no arguments gives the Parent page ids -1,
        // -1, -1 and false.
        val parentNextGenId = nextGenId ?: -1
        val parentUserId = userId ?: -1
        val parentUserRoleId = userRoleId ?: -1
        val parentIsAssistant = isAssistant ?: false
        val inviteMemberFragment = InviteMemberFragment()
        val bundle = Bundle()
        bundle.putInt("intent_next_gen_id", parentNextGenId)
        bundle.putInt("intent_user_id", parentUserId)
        bundle.putInt("intent_user_role_id", parentUserRoleId)
        bundle.putBoolean("intent_user_is_assistant", parentIsAssistant)
        inviteMemberFragment.setArguments(bundle)
        // Pages and titles are added in pairs, so index 0 is Parent and index 1 is Child;
        // getPageTitle reads titles by the same index.
        viewPagerAdapter.fragments.add(inviteMemberFragment)
        viewPagerAdapter.titles.add("Parent")
        val viewPagerAdapter2 = this.viewPagerAdapter
        val childNextGenId = nextGenId ?: -1
        val childUserId = userId ?: -1
        val childUserRoleId = userRoleId ?: -1
        val childIsAssistant = isAssistant ?: false
        val memberInviteFragment = MemberInviteFragment()
        val bundle2 = Bundle()
        bundle2.putInt("intent_next_gen_id", childNextGenId)
        bundle2.putInt("intent_user_id", childUserId)
        bundle2.putInt("intent_user_role_id", childUserRoleId)
        bundle2.putBoolean("intent_user_is_assistant", childIsAssistant)
        memberInviteFragment.setArguments(bundle2)
        viewPagerAdapter2.fragments.add(memberInviteFragment)
        viewPagerAdapter2.titles.add("Child")
        // The adapter is set only after both pages are added, because getCount reads the list
        // size; swipes then reach TabPageChangeListener.
        this.binding.viewPager.setAdapter(this.viewPagerAdapter)
        binding.viewPager.addOnPageChangeListener(TabPageChangeListener(this))
    }

    fun selectChildTab() {
        this.binding.memberButton.setSelected(false)
        this.binding.childButton.setSelected(true)
        // Index 1 is the Child page, which onViewCreated adds second.
        this.binding.viewPager.setCurrentItem(1)
    }

    fun selectMemberTab() {
        this.binding.memberButton.setSelected(true)
        this.binding.childButton.setSelected(false)
        this.binding.viewPager.setCurrentItem(0)
    }

    class ViewPagerAdapter(
        fragmentManager: FragmentManager
    ) : FragmentPagerAdapter(fragmentManager) {
        val fragments: ArrayList<Fragment> = ArrayList()
        val titles: ArrayList<String> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return this.fragments.get(position)
        }

        override fun getCount(): Int {
            return this.fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return this.titles.get(position)
        }
    }
}
