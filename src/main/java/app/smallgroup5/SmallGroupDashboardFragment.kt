/*
 * Shows a small group's dashboard: a profile header, cards for the group leaders, a two-column
 * grid of menu sections and an optional department name. onSmallGroupLoaded turns the view model's
 * data into sections, setting the lateinit section fields and the adapter. onMenuSectionClick
 * later matches each clicked section by its title. The view model's selected role decides which
 * sections appear and which options menu is inflated. Every screen opened from here gets this
 * fragment as its target, and the binding exists only between onCreateView and onDestroyView.
 */
package app.smallgroup5

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import id_.norrilor.android.R
import appointment.AppointmentFragment
import app.members.MembersFragment as BirthdaysFragment
import app.databinding.SmallGroupBinding
import app.files4.FileListFragment
import app.menu.MenuSectionAdapter
import app.model.SmallGroupMember
import app.smallgroup.dashboard.DashboardFragment
import app.smallgroup.ui.MembersFragment
import app.smallgroup.ui.SmallGroupTransitionFragment
import app.smallgroup2.ClearErrorAction
import app.smallgroup2.MemberCardView
import app.smallgroup2.SmallGroupFragment
import app.smallgroup2.SmallGroupOverviewFragment
import id_.norrilor.android.data.model.MenuSection
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.feature.common.ScreenNavigator
import java.util.Locale
import kotlinx.coroutines.launch
import app.smallgroup5.SmallGroupFragment as SmallGroupEditFragment

class SmallGroupDashboardFragment : SmallGroupFragment(),
    MenuSectionAdapter.OnMenuSectionClickListener {
    /**
     * Holds the inflated layout only while the view exists; it is null before onCreateView and
     * after onDestroyView, so each binding!! use outside that span throws.
     */
    var binding: SmallGroupBinding? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the HeadFacilitator role handles Up here, popping every entry above the
            // facil_home back stack entry while keeping that entry on top.
            android.R.id.home -> if (viewModel.selectedRole == SmallGroupRole.HeadFacilitator) {
                requireActivity().supportFragmentManager.popBackStack("facil_home", 0)
                return true
            }

            R.id.groupEdit -> {
                // Nothing opens until the state has a value, yet the item is still reported as
                // handled.
                if (viewModel.state.value != null) {
                    val group = viewModel.requestGroup.value
                    // A missing group gives a null id, which is still put into the arguments.
                    val groupId = group?.id
                    val fragment = SmallGroupEditFragment()
                    fragment.arguments = Bundle().apply {
                        putSerializable("small_group_id", groupId)
                    }
                    // Request code 100 marks the edit screen; the section screens below use 101.
                    fragment.setTargetFragment(this, 100)
                    ScreenNavigator.NavigatorDefaults.replaceScreen(
                        this.navigationController,
                        fragment = fragment,
                        useBackStack = false
                    )
                }
                return true
            }

            R.id.chooseGroup -> {
                // The item is only visible when registeredGroups is non-empty, as set in
                // onCreateOptionsMenu.
                showGroupInfoDialog(viewModel.registeredGroups)
                return true
            }
        }

        // Other items, and Up for every role but HeadFacilitator, go to the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding2 = SmallGroupBinding.inflate(inflater, container, false)
        binding = binding2
        return binding2.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropped here so the fragment keeps no views after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.swipeRefresh.setOnRefreshListener(SmallGroupRefreshListener(this))
        // Tied to the view lifecycle owner, so the callback is removed with the view and a fresh
        // one is added on each view creation.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, FragmentBackPressedCallback(this))
        viewModel.viewModelScope.launch(block = ClearErrorAction(viewModel))
    }

    /** Pull to refresh: loads the group again, as the view's creation does. */
    fun refreshData() {
        viewModel.viewModelScope.launch(block = ClearErrorAction(viewModel))
    }

    override fun onSmallGroupLoaded() {
        // Missing values count as empty lists, so the sizes used below are never null.
        val requestKids = viewModel.requestKids.value.orEmpty()
        val pendingRequests = viewModel.pendingRequests.value.orEmpty()
        val approvedRequests = viewModel.approvedRequests.value.orEmpty()
        val requestMembers = viewModel.requestMembers.value.orEmpty()
        val group = viewModel.requestGroup.value
        val departmentName = viewModel.requestDepartment

        // A new adapter is built on every load, and the section fields are set below;
        // onMenuSectionClick and the role switch need this to have run first.
        sectionAdapter = MenuSectionAdapter(this)

        // RecyclerView
        binding!!.recyclerView.apply {
            // Two columns, so the sections fill rows of two.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@SmallGroupDashboardFragment.sectionAdapter
        }

        attendanceSection = MenuSection(R.drawable.ic_small_group_appointment, -1, "Appointment")
        fileSection = MenuSection(R.drawable.ic_laporanku, -1, "Files")
        overviewSection = MenuSection(R.drawable.ic_items4, -1, "Overview")
        birthdaysSection = MenuSection(R.drawable.ic_event23, -1, "Birthdays")
        librarySection = MenuSection(R.drawable.ic_website, -1, "Library")
        // Its count is the sum of the three request lists, e.g. 2 kids, 1 pending and 0 approved
        // give 3.
        transitionSection = MenuSection(
            R.drawable.ic_switch,
            requestKids.size + pendingRequests.size + approvedRequests.size,
            "Transition"
        )

        // A member with two users is listed once per user
        fun submitSmallGroupMembers(smallGroupMembers: List<SmallGroupMember>) {
            // The expanded list is used only for its size, which becomes the member section's
            // count; the list itself is not kept.
            var members : List<SmallGroupMember> = smallGroupMembers
            val smallGroupMembers = mutableListOf<SmallGroupMember>()
            for (member in members) {
                val id = member.id
                val isCoreTeam = member.isCoreTeam
                val createdAt = member.createdAt
                val smallGroupMemberRole = member.smallGroupMemberRole
                val smallGroups = member.smallGroups
                val smallGroup = member.smallGroup
                val user = member.user
                val user2 = member.user2
                // With both users set, the member becomes two entries, one with only user and one
                // with only user2; e.g. 3 members, one of them with two users, give a count of 4.
                if (user != null && user2 != null) {
                    smallGroupMembers.add(
                        SmallGroupMember(
                            id,
                            isCoreTeam,
                            createdAt,
                            smallGroupMemberRole,
                            smallGroups,
                            smallGroup,
                            member.user,
                            null
                        )
                    )
                    smallGroupMembers.add(
                        SmallGroupMember(
                            id,
                            isCoreTeam,
                            createdAt,
                            smallGroupMemberRole,
                            smallGroups,
                            smallGroup,
                            null,
                            member.user2
                        )
                    )
                } else {
                    // With at most one user set, the member is copied as it stands and counts
                    // once.
                    smallGroupMembers.add(
                        SmallGroupMember(
                            id,
                            isCoreTeam,
                            createdAt,
                            smallGroupMemberRole,
                            smallGroups,
                            smallGroup,
                            member.user,
                            user2
                        )
                    )
                }
            }
            members = smallGroupMembers
            val membersCount = members.size
            memberSection = MenuSection(R.drawable.ic_peopleb, membersCount, "Members")
        }

        submitSmallGroupMembers(requestMembers)

        binding!!.profileView.bindGroup(group, true)

        // White is used when the view model has no group colour.
        val color = viewModel.requestColor ?: "#FFFFFF"
        binding!!.profileView.extractColor(color)

        // One entry per user of each group leader
        val members = listOfNotNull(group?.smallGroupLeader, group?.smallGroupLeader2)
            .flatMap { member ->
                listOfNotNull(member.user, member.user2).map {
                    // Null leaders are skipped and each leader becomes one entry per non-null user
                    // with user2 cleared; e.g. a first leader with two users and a second with one
                    // give 3 cards.
                    SmallGroupMember(
                        id = member.id,
                        isCoreTeam = member.isCoreTeam,
                        createdAt = member.createdAt,
                        smallGroupMemberRole = member.smallGroupMemberRole,
                        smallGroups = member.smallGroups,
                        smallGroup = member.smallGroup,
                        user = it,
                        user2 = null
                    )
                }
            }

        // Cleared first so a repeated load replaces the leader cards instead of adding to them.
        binding!!.memberList.removeAllViews()
        members.forEach {
            val card = MemberCardView(requireContext())
            // The second argument is true when no leader entry has the current user's id, so it is
            // the same for every card.
            card.bindMember(
                it,
                members.firstOrNull { leader ->
                    leader.user?.userId == viewModel.userId
                } == null,
                MemberCardView.CardType.LEADER,
                viewModel.currentUser
            )
            binding!!.memberList.addView(card)
        }

        // Member and Core get six sections; Pastor, Leader, Facilitator and HeadFacilitator get
        // the same six plus Transition after Members.
        when(viewModel.selectedRole) {
            SmallGroupRole.Member, SmallGroupRole.Core -> sectionAdapter.submitSections(
                listOf(
                    overviewSection,
                    memberSection,
                    attendanceSection,
                    birthdaysSection,
                    fileSection,
                    librarySection
                )
            )
            SmallGroupRole.Pastor, SmallGroupRole.Leader, SmallGroupRole.Facilitator, SmallGroupRole.HeadFacilitator -> sectionAdapter.submitSections(
                listOf(
                    overviewSection,
                    memberSection,
                    transitionSection,
                    attendanceSection,
                    birthdaysSection,
                    fileSection,
                    librarySection
                )
            )
            else -> {
                // Any other role, null included, ends the load with an exception after the header
                // and leader cards are already bound and before the department card is set.
                throw Exception("This role shouldn't come here!")
            }
        }


        // The department card shows only for a non-blank name; null, empty or whitespace hides it.
        if (!departmentName.isNullOrBlank()) {
            binding!!.nameCard.visibility = View.VISIBLE
            binding!!.nameText.text = departmentName
        } else {
            binding!!.nameCard.visibility = View.GONE
        }
    }

    /**
     * Set in onSmallGroupLoaded; reading this or any of the lateinit section fields before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sectionAdapter: MenuSectionAdapter

    lateinit var memberSection: MenuSection

    lateinit var transitionSection: MenuSection

    lateinit var attendanceSection: MenuSection

    lateinit var fileSection: MenuSection

    lateinit var overviewSection: MenuSection

    lateinit var birthdaysSection: MenuSection

    lateinit var librarySection: MenuSection

    override fun onMenuSectionClick(section: MenuSection) {
        // Sections are matched by lowercased title, so the titles given in onSmallGroupLoaded must
        // lowercase to these strings, e.g. Members to members.
        val sectionNameNormalized = section.title.lowercase(Locale.getDefault())
        when (sectionNameNormalized) {
            "members" -> {
                // Throws IllegalArgumentException when no role is selected, before any screen is
                // built.
                requireNotNull(viewModel.selectedRole)
                val fragment = MembersFragment()
                fragment.arguments = Bundle().apply {
                    // selectedIndex goes in as the group id and pendingIndex as the member id,
                    // here and for the transition and appointment screens.
                    putSerializable("small_group_id", viewModel.selectedIndex)
                    putSerializable("small_group_member_id", viewModel.pendingIndex)
                    putSerializable("small_group_role", viewModel.selectedRole!!)
                    // is_member is true only for the Member role; Core and the leading roles get
                    // false.
                    putBoolean("is_member", viewModel.selectedRole == SmallGroupRole.Member)
                }
                fragment.setTargetFragment(this, 101)
                ScreenNavigator.NavigatorDefaults.replaceScreen(
                    this.navigationController,
                    fragment = fragment,
                    useBackStack = false
                )
                return
            }

            "files" -> {
                // getInt gives 0 when the key is missing and null only when the fragment has no
                // arguments, so -1 is passed only in that last case.
                val roleId = arguments?.getInt("intent_role_id")
                val fragment = FileListFragment()
                fragment.arguments = Bundle().apply {
                    putSerializable("intent_small_group_member_role_id", roleId ?: -1)
                }
                fragment.setTargetFragment(this, 101)
                ScreenNavigator.NavigatorDefaults.replaceScreen(
                    this.navigationController,
                    fragment = fragment,
                    useBackStack = false
                )
                return
            }

            "transition" -> {
                val fragment = SmallGroupTransitionFragment()
                fragment.arguments = Bundle().apply {
                    putSerializable("intent_small_group_id", viewModel.selectedIndex)
                    putSerializable("intent_small_group_member_id", viewModel.pendingIndex)
                }
                fragment.setTargetFragment(this, 101)
                ScreenNavigator.NavigatorDefaults.replaceScreen(
                    this.navigationController,
                    fragment = fragment,
                    useBackStack = false
                )
                return
            }

            "appointment" -> {
                val fragment = AppointmentFragment()
                fragment.arguments = Bundle().apply {
                    putSerializable("intent_small_group_id", viewModel.selectedIndex)
                    putSerializable("intent_small_group_member_id", viewModel.pendingIndex)
                }
                fragment.setTargetFragment(this, 101)
                ScreenNavigator.NavigatorDefaults.replaceScreen(
                    this.navigationController,
                    fragment = fragment,
                    useBackStack = false
                )
            }

            "dashboard" -> {
                // The dashboard and overview screens receive only the group id.
                val fragment = DashboardFragment()
                fragment.arguments = Bundle().apply {
                    putSerializable("intent_small_group_id", viewModel.selectedIndex)
                }
                fragment.setTargetFragment(this, 101)
                ScreenNavigator.NavigatorDefaults.replaceScreen(
                    this.navigationController,
                    fragment = fragment,
                    useBackStack = false
                )
            }

            "library" -> {
                // Opens requestCode as a URI in whatever app handles ACTION_VIEW; when it is null
                // the click does nothing.
                val code = viewModel.requestCode
                if (code != null) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(code)
                        )
                    )
                }
            }

            "overview" -> {
                val fragment = SmallGroupOverviewFragment()
                fragment.arguments = Bundle().apply {
                    putSerializable("intent_small_group_id", viewModel.selectedIndex)
                }
                fragment.setTargetFragment(this, 101)
                ScreenNavigator.NavigatorDefaults.replaceScreen(
                    this.navigationController,
                    fragment = fragment,
                    useBackStack = false
                )
            }

            "birthdays" -> {
                // This screen takes the small_group_id key, as the members screen does, instead of
                // the intent_ prefixed keys.
                val fragment = BirthdaysFragment()
                fragment.arguments = Bundle().apply {
                    putSerializable("small_group_id", viewModel.selectedIndex)
                }
                fragment.setTargetFragment(this, 101)
                ScreenNavigator.NavigatorDefaults.replaceScreen(
                    this.navigationController,
                    fragment = fragment,
                    useBackStack = false
                )
            }

            else -> TODO()
        }
    }


    override fun onCreateOptionsMenu(
        menu: Menu, inflater: MenuInflater
    ) {
        // Only the Leader role gets group_menu_add; every other role, null included, gets
        // group_menu_edit.
        if (viewModel.selectedRole == SmallGroupRole.Leader) {
            inflater.inflate(
                R.menu.group_menu_add,
                menu
            )
        } else {
            inflater.inflate(
                R.menu.group_menu_edit,
                menu
            )
        }

        // The choose group item is hidden when registeredGroups is null or empty.
        val pilihGroup = menu.findItem(R.id.chooseGroup)
        pilihGroup.isVisible = !(viewModel.registeredGroups == null || viewModel.registeredGroups!!.isEmpty())
    }
}
