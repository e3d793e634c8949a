/*
 * Shows one small group's profile and its leaders' cards, and sets up the action button from the
 * page type passed in the arguments. The view binding lives from onCreateView to onDestroyView,
 * and each binding!! use needs a view to exist at that moment. onActivityCreated reads the page
 * type once per creation. onSmallGroupLoaded rebuilds the profile header and member cards on each
 * call from the group held by the shared view model.
 */
package app.enrollment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import id_.norrilor.android.feature.common.ScreenNavigator
import app.player.PlayerRefreshHandler
import app.model.SmallGroupMember
import app.smallgroup2.SmallGroupFragment
import app.smallgroup2.MemberCardView
import app.databinding.SmallGroupListBinding
import app.ui.events.CallbackFunction
import id_.norrilor.android.R
import app.norrilor.android.feature.smallgroup.SmallGroupFragment.PageType

class SmallGroupDetailFragment: SmallGroupFragment() {
    @Suppress("ImplicitNullableNothingType")
    private var binding: SmallGroupListBinding? = null

    init {
        lazy(CallbackFunction(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = SmallGroupListBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.swipeRefresh.setOnRefreshListener(PlayerRefreshHandler(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The arguments must carry "intent_page_type" as a PageType, because a missing value makes
        // this cast fail.
        val pageType = arguments?.getSerializable("intent_page_type") as PageType

        when (pageType) {
            PageType.JOIN -> {
                binding!!.emptyView.visibility = View.GONE
                binding!!.action.visibility = View.VISIBLE
                binding!!.action.setOnClickListener {
                    // The join form for this group, opened as the list's join button opens it (ActionClickListener2).
                    val form = SmallGroupFormFragment()
                    form.arguments = Bundle().apply { putInt("group_id", viewModel.groupId) }
                    ScreenNavigator.NavigatorDefaults.replaceScreen(navigationController, form, false, 14)
                }
            }
            PageType.MEMBER -> {
                binding!!.emptyView.visibility = View.GONE
                binding!!.action.visibility = View.GONE
            }
            // An empty group shows the empty view with the button visible but disabled, so it
            // cannot open the join form.
            PageType.EMPTY -> {
                binding!!.emptyView.visibility = View.VISIBLE
                binding!!.action.visibility = View.VISIBLE
                binding!!.action.isEnabled = false
            }
            else -> {
                binding!!.emptyView.visibility = View.GONE
                binding!!.action.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views past the view's lifetime; a binding!! after this
        // point throws.
        binding = null
    }

    override fun onSmallGroupLoaded() {
        val smallGroup = viewModel.smallGroupLiveData.value

        binding!!.profile.bindProfile(
            smallGroup,
            false
        )
        // Falls back to white when the view model has no header color.
        binding!!.profile.setHeaderColor(viewModel.headerColor ?: "#FFFFFF")

        // Builds one card per person. Each leader entry can hold user and user2, so each one that
        // is present is copied into its own entry with only _user set. For example, if leader has
        // both and leader2 has only user, this gives three cards in the order leader.user,
        // leader.user2, leader2.user.
        val smallGroupMembers = arrayListOf<SmallGroupMember>()
        smallGroup?.smallGroupLeader?.let { leader ->
            leader.user?.let { user ->
                smallGroupMembers.add(leader.copy(
                    _user = user,
                    _user2 = null
                ))
            }
            leader.user2?.let { user ->
                smallGroupMembers.add(leader.copy(
                    _user = user,
                    _user2 = null
                ))
            }
        }
        smallGroup?.smallGroupLeader2?.let { leader ->
            leader.user?.let { user ->
                smallGroupMembers.add(leader.copy(
                    _user = user,
                    _user2 = null
                ))
            }
            leader.user2?.let { user ->
                smallGroupMembers.add(leader.copy(
                    _user = user,
                    _user2 = null
                ))
            }
        }

        // Cleared first so that repeated loads replace the cards instead of adding duplicates.
        binding!!.members.removeAllViews()
        smallGroupMembers.forEach {
            val member = MemberCardView(requireContext())
            member.bind(it, isLeader = false, cardMode = MemberCardView.CardMode.REQUEST, smallGroupId = viewModel.groupId)
            binding!!.members.addView(member)
        }

    }
}
