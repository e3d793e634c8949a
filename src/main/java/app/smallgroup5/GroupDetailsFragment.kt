/*
 * Shows one small group's profile and its leaders as member cards inside a pull-to-refresh layout.
 * onCreateView builds the binding by hand, and onViewCreated and onActivityCreated attach the
 * refresh, background and button handlers. onSmallGroupLoaded, an override of the base fragment's
 * hook, redraws the profile and the cards from the view model's current group. Every `binding!!`
 * call assumes the view exists, between onCreateView and onDestroyView.
 */
package app.smallgroup5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.databinding.GroupDetailsBinding
import app.model.SmallGroup
import app.model.SmallGroupMember
import app.profile.LogoutClickListener
import app.refresh.RefreshListener
import app.smallgroup2.MemberCardView
import app.smallgroup2.SmallGroupFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SmallGroupRole
import app.norrilor.android.feature.smallgroup.SmallGroupProfileCompoundView

class GroupDetailsFragment : SmallGroupFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var binding: app.databinding.GroupDetailsBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull on the swipe layout is handed to RefreshListener, which receives this fragment.
        binding!!.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }

    override fun onSmallGroupLoaded() {
        val smallGroupLiveData = viewModel.smallGroupLiveData
        val item= smallGroupLiveData.getValue()
        binding!!.profile.bindProfile(item as SmallGroup?, false)
        // A missing header colour falls back to white, "#FFFFFF".
        binding!!.profile.setHeaderColor(viewModel.headerColor ?: "#FFFFFF")
        // Each non-null user and user2 of both leader records becomes its own entry, and copy
        // moves that person into `user` and clears user2, so one card shows one person. For
        // example, a leader with user A and user2 B plus a second leader with only user C gives
        // three cards in the order A, B, C, and there are at most four.
        val memberModels = mutableListOf<SmallGroupMember>()
        (item as SmallGroup?)?.let { smallGroup ->
            smallGroup.smallGroupLeader?.let { leaders ->
                leaders.user?.let {
                    memberModels.add(leaders.copy(user = it, user2 = null))
                }
                leaders.user2?.let {
                    memberModels.add(leaders.copy(user = it, user2 = null))
                }
            }
        }
        (item as SmallGroup?)?.let { smallGroup ->
            smallGroup.smallGroupLeader2?.let { leaders ->
                leaders.user?.let {
                        memberModels.add(leaders.copy(user = it, user2 = null))

                }
                leaders.user2?.let {
                        memberModels.add(leaders.copy(user = it, user2 = null))
                    }

            }
        }
        // Old cards are removed first, so a reload replaces the list instead of appending to it.
        binding!!.membersContainer.removeAllViews()
        memberModels.forEach { model ->
            val card = MemberCardView(requireContext())
            card.bind(
                model = model,
                showActionArrow = true,
                cardModel = MemberCardView.CardMode.REQUEST,
                currentUserId = viewModel.userId
            )
            binding!!.membersContainer.addView(card)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity and the content view are both looked up with safe calls, so a detached
        // fragment or a missing view just skips the background change.
        activity?.findViewById<View>(R.id.act_main_content)?.setBackgroundResource(R.drawable.bg_drawer_top_blue__)
        binding!!.button.setOnClickListener(LogoutClickListener(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.group_details, container, false)
        var i = R.id.button
        // Each required child is looked up in turn, and `i` keeps the id last tried, so the
        // exception below names the first view that was missing.
        val buttonView = ViewBindings.findChildViewById<AppCompatButton>(view, i)

        if (buttonView != null) {
            i = R.id.constraint_layout_
            // The constraint layout is only checked for presence and is not stored in the binding.
            val constraintLayoutView = ViewBindings.findChildViewById<ConstraintLayout>(view, i)


            if (constraintLayoutView != null) {
                i = R.id.profile
                val profileView = ViewBindings.findChildViewById<SmallGroupProfileCompoundView>(view, i)

                if (profileView != null) {
                    i = R.id.membersContainer
                    val membersContainerView = ViewBindings.findChildViewById<LinearLayout>(view, i)

                    if (membersContainerView != null) {
                        // The root is cast to SwipeRefreshLayout, so the layout's top element must
                        // be one, and it fills both the first and the last constructor slots.
                        val root = view as SwipeRefreshLayout
                        val binding = app.databinding.GroupDetailsBinding(root,
                            buttonView,
                            profileView,
                            membersContainerView,
                            root)
                        this.binding = binding
                        return view
                    }
                }
            }
        }
        val idName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + idName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The leader's own group from the small-group list: the group, the role and the user. */
        fun newInstance(small_group_id: Int?, role: SmallGroupRole, userId: Int?): GroupDetailsFragment {
            val fragment = GroupDetailsFragment()
            fragment.arguments = Bundle().apply {
                // Null ids are stored as -1, so the bundle always holds an int under each key.
                putInt("small_group_id", small_group_id ?: -1)
                putSerializable("intent_role", role)
                putInt("intent_user_id", userId ?: -1)
            }
            return fragment
        }
    }
}
