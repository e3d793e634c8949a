/*
 * Builds a list of tappable cards from two parcelable lists passed in the arguments and kept on
 * the view model. Member entries become cards through addRequestRow, each wired to
 * RequestRowClickListener, while probation requests become cards wired to RequestClickListener.
 * onCreateView must inflate the binding before onViewCreated fills its container. onDestroyView
 * drops both the binding and the back-stack listener that hides the cards while a child fragment
 * is shown. The options menu adds a search action that replaces this screen with a group search.
 */
package app.smallgroup.requests

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.RefreshListBinding2
import app.player.SmallGroupRefreshHandler
import app.smallgroup2.SmallGroupCardView
import id_.norrilor.android.feature.common.ScreenNavigator
import app.norrilor.android.feature.smallgroup.SmallGroupFragment

/**
 * Class for the small group requests view
 */
class SmallGroupRequestsFragment : app.hilt.InjectableScreenFragment() {

    //Main
    private val viewModel : SmallGroupRequestsViewModel by viewModels()

    //View Binding
    var binding: RefreshListBinding2? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Create toolbar
        val smallGroupName = viewModel.smallGroupRepository.fetchSmallGroupName()
        // The toolbar title comes from the repository, not from the arguments, so it is set even
        // when no lists were passed.
        setupToolbar(smallGroupName)

        //Read intent info
        viewModel.groups = arguments?.getParcelableArrayList("intent_small_group")
        // Missing arguments leave both lists null, and the loops below then add no cards; these
        // keys must match the ones written in newInstance.
        viewModel.requests = arguments?.getParcelableArrayList("intent_small_group_probation")

        //Add header rows
        viewModel.groups?.let { members ->
            for(member in members) {

                //Add parent requests
                member.smallGroup?.let { smallGroup ->
                    val roleName = smallGroup.smallGroupLeader?.smallGroupMemberRole?.roleName ?: ""
                    // A parent entry describes the leader of the member's own group, so title,
                    // names and colours come from smallGroupLeader rather than from the member.
                    val child1 = smallGroup.smallGroupLeader?.user?.fullName ?: ""
                    // Adds the second name only when user2 exists: leader names A and B with group
                    // G give the subtitle "A & B\nG", while a missing user2 gives "A\nG".
                    val child2 = " & ${smallGroup.smallGroupLeader?.user2?.fullName}".takeIf { smallGroup.smallGroupLeader?.user2 != null } ?: ""
                    val name = smallGroup.name ?: ""
                    val id = smallGroup.id
                    // Missing ids and role values fall back to -1 and are passed unchanged to
                    // RequestRowClickListener.
                    val memberId = member.id ?: -1
                    val level = member.smallGroupMemberRole?.level ?: -1
                    val roleId = member.smallGroupMemberRole?.roleId ?: -1
                    val isCoreTeam = member.isCoreTeam ?: false
                    // mobileColor2 becomes the badge and first card colour and mobileColor1 the
                    // second; either falls back to white.
                    val colorCode = smallGroup.smallGroupLeader?.smallGroupMemberRole?.mobileColor2 ?: "#FFFFFF"
                    val colorCode2 = smallGroup.smallGroupLeader?.smallGroupMemberRole?.mobileColor1 ?: "#FFFFFF"
                    // Only parent rows pass isEdit as true; both kinds of join row pass false.
                    addRequestRow(roleName, child1, child2, name, level, roleId, id, memberId, isCoreTeam, true, colorCode, colorCode2)
                }

                //Add join requests
                member.smallGroups?.let { smallGroup ->
                    val roleName = member.smallGroupMemberRole?.roleName ?: ""
                    // For join rows the names and role come from the member itself, while the
                    // colours still come from the target group's leader.
                    val child1 = member.user?.fullName ?: ""
                    val child2 = " & ${member.user2?.fullName}".takeIf { member.user2 != null } ?: ""
                    val name = smallGroup.name ?: ""
                    val id = smallGroup.id
                    val memberId = member.id ?: -1
                    val level = member.smallGroupMemberRole?.level ?: -1
                    val roleId = member.smallGroupMemberRole?.roleId ?: -1
                    val isCoreTeam = member.isCoreTeam ?: false
                    val colorCode = smallGroup.smallGroupLeader?.smallGroupMemberRole?.mobileColor2 ?: "#FFFFFF"
                    val colorCode2 = smallGroup.smallGroupLeader?.smallGroupMemberRole?.mobileColor1 ?: "#FFFFFF"
                    addRequestRow(roleName, child1, child2, name, level, roleId, id, memberId, isCoreTeam, false, colorCode, colorCode2)
                }

                //Add join requests
                member.smallGroups2?.let { smallGroups ->
                    for(smallGroup in smallGroups) {
                        // Each group in smallGroups2 gets its own card, and all of them share the
                        // member's names, ids and role.
                        val roleName = member.smallGroupMemberRole?.roleName ?: ""
                        val child1 = member.user?.fullName ?: ""
                        val child2 = " & ${member.user2?.fullName}".takeIf { member.user2 != null } ?: ""
                        val name = smallGroup.name ?: ""
                        val id = smallGroup.id
                        val memberId = member.id ?: -1
                        val level = member.smallGroupMemberRole?.level ?: -1
                        val roleId = member.smallGroupMemberRole?.roleId ?: -1
                        val isCoreTeam = member.isCoreTeam ?: false
                        val colorCode = smallGroup.smallGroupLeader?.smallGroupMemberRole?.mobileColor2 ?: "#FFFFFF"
                        val colorCode2 = smallGroup.smallGroupLeader?.smallGroupMemberRole?.mobileColor1 ?: "#FFFFFF"
                        addRequestRow(roleName, child1, child2, name, level, roleId, id, memberId, isCoreTeam, false, colorCode, colorCode2)
                    }
                }
            }
        }

        // Probation requests are handled after every member entry, so their cards sit below all
        // member cards in the container.
        viewModel.requests?.let {groupRequests ->
            for(groupRequest in groupRequests) {

                //Add parent requests
                groupRequest.smallGroup?.let { smallGroup ->
                    val roleName = smallGroup.smallGroupLeader?.smallGroupMemberRole?.roleName ?: ""
                    val child1 = smallGroup.smallGroupLeader?.user?.fullName ?: ""
                    val child2 = " & ${smallGroup.smallGroupLeader?.user2?.fullName}".takeIf { smallGroup.smallGroupLeader?.user2 != null } ?: ""
                    // Built here rather than in addRequestRow; with leader names A and B and group
                    // G this gives "A & B\nG".
                    val subtitle = "$child1$child2\n${smallGroup.name ?: ""}"
                    val id = smallGroup.id
                    // A request without a requestId is sent to the profile screen as -1.
                    val requestId = groupRequest.requestId ?: -1
                    val colorCode = smallGroup.smallGroupLeader?.smallGroupMemberRole?.mobileColor2 ?: "#FFFFFF"
                    val colorCode2 = smallGroup.smallGroupLeader?.smallGroupMemberRole?.mobileColor1 ?: "#FFFFFF"

                    //Create
                    val child = SmallGroupCardView(requireContext()).apply {
                        // Unlike rows from addRequestRow, these cards pass true to setBadge.
                        setBadge(colorCode, true)
                        setTitle(roleName)
                        setSubtitle(subtitle)
                        setBody(resources.getString(R.string.click_to_fill_out_form))
                        setColors(colorCode, colorCode2)
                        // Inside apply, binding resolves to the card's own binding, so the
                        // listener sits on the card's root; a tap opens the profile with the
                        // probation role.
                        binding.root.setOnClickListener(RequestClickListener(this@SmallGroupRequestsFragment, id, requestId))
                    }

                    //Add
                    binding!!.container.addView(child)
                }
            }
        }

        //Set refresh listener
        binding!!.refreshLayout.setOnRefreshListener(
            SmallGroupRefreshHandler(this@SmallGroupRequestsFragment, 2)
        )
        // A group's detail opened in this list (RequestRowClickListener, on the back stack) hides the
        // rows while it stands, also in a rebuilt view; Back pops it and they show again.
        val rows = binding!!.container.children.toList()
        // Invoked once right away, so the rows already match a back stack that survived a view
        // rebuild. It then stays registered until onDestroyView. Only cards present in the
        // container at this point are toggled.
        rowsListener = FragmentManager.OnBackStackChangedListener { rows.forEach { it.isVisible = childFragmentManager.backStackEntryCount == 0 } }
            .also { it.onBackStackChanged(); childFragmentManager.addOnBackStackChangedListener(it) }
    }

    /** Shows or hides this view's rows as the group detail opened over them comes and goes. */
    private var rowsListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Add a header row
     */
    private fun addRequestRow(roleName: String, child1: String, child2: String, name: String, level: Int, roleId: Int, id: Int, memberId: Int, isCoreTeam: Boolean, isEdit: Boolean, colorCode: String, colorCode2: String) {

        //Create
        val child = SmallGroupCardView(requireContext()).apply {
            // Row cards pass false to setBadge, unlike the probation cards built in onViewCreated.
            setBadge(colorCode, false)
            setTitle(roleName)
            setSubtitle("$child1$child2\n$name")
            setBody(resources.getString(R.string.click_to_fill_out_form))
            setColors(colorCode,colorCode2)
            // As in the probation cards, binding is the card's own here, so the listener is
            // attached to the card's root view.
            binding.root.setOnClickListener(RequestRowClickListener(this@SmallGroupRequestsFragment, id, memberId, roleId, level, isCoreTeam, isEdit))
        }

        //Add
        binding!!.container.addView(child)
    }

    /**
     * Must run before onViewCreated, which dereferences binding with !!.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        //Get binding
        binding = RefreshListBinding2.inflate(inflater, container, false)

        //Return the layout
        return binding!!.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        //Inflate menu
        inflater.inflate(R.menu.menu_smallgroup_request, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the search action is handled here; every other item is passed on to the superclass.
        return if (item.itemId == R.id.action_group_search) {

            //Create remaining args
            val pageType = SmallGroupFragment.PageType.SEARCH
            val userId = null
            val search = null
            // The user counts as leader when the first member entry carries a parent group; a null
            // or empty list gives false.
            val isLeader = (viewModel.groups?.getOrNull(0)?.smallGroup != null)

            //Start group search fragment
            val fragment = SmallGroupFragment()
            val bundle = Bundle()
            bundle.putSerializable("intent_page_type", pageType)
            // userId and search are stored under their keys as null values.
            bundle.putSerializable("intent_user_id", userId)
            bundle.putString("intent_search", search)
            bundle.putSerializable("intent_is_leader", isLeader)
            fragment.arguments = bundle
            ScreenNavigator.replaceScreen(navigationController, fragment)

            // Returning true marks the item as consumed.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener stops it from toggling views of the destroyed hierarchy; the next
        // onViewCreated registers a fresh one.
        rowsListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        // Clearing the binding releases the view hierarchy; any binding!! access before the next
        // onCreateView would throw.
        binding = null
    }

    companion object {
        /** The requests screen for the group's [members] and its transfer (probation) requests. */
        fun newInstance(members: ArrayList<out android.os.Parcelable>?, probationRequests: ArrayList<out android.os.Parcelable>?) =
            SmallGroupRequestsFragment().apply {
                // The keys must match those read in onViewCreated; a null list is stored as null
                // and yields no cards.
                arguments = Bundle().apply {
                    putParcelableArrayList("intent_small_group", members)
                    putParcelableArrayList("intent_small_group_probation", probationRequests)
                }
            }
    }
}
