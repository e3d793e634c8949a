/*
 * Shows a small group's profile for a join request. When the group loads, it binds the profile
 * header, builds member cards from the group's two leader entries, and shows the journey card that
 * matches the role. The binding is created in onCreateView and cleared in onDestroyView. Every
 * binding!! use relies on running between those two calls. Click and refresh listeners are
 * attached in onViewCreated and onActivityCreated, which both run after onCreateView.
 * onSmallGroupLoaded reads all its data from the inherited viewModel.
 */
package app.smallgroup3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SmallGroupProfileBinding
import app.ministry2.ActionClickListener2
import app.model.SmallGroup
import app.model.SmallGroupMember
import app.smallgroup2.MemberCardView
import app.smallgroup2.SmallGroupFragment
import id_.norrilor.android.data.model.SmallGroupRole

class SmallGroupProfileFragment : SmallGroupFragment() {

    /**
     * Set only while the view exists. Each use dereferences it with !!, so it must not be touched
     * before onCreateView or after onDestroyView.
     */
    @JvmField
    var binding: SmallGroupProfileBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding!!.button.setOnClickListener(ActionClickListener2(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.swipeRefreshLayout.setOnRefreshListener(ProfilePhotoListener(this))
    }

    override fun onSmallGroupLoaded() {
        val smallGroup = viewModel.smallGroupData.value as SmallGroup?
        binding!!.profileView.bindProfile(smallGroup, false)
        // Falls back to white when the view model has no header color.
        binding!!.profileView.setHeaderColor(viewModel.headerColor ?: "#FFFFFF")

        // Each leader entry adds one card per non-null user and user2, so the list holds zero to
        // four members. For example, a first leader with both users and a second leader with only
        // user gives three cards. Cards from one entry share its id, role and dates and differ
        // only in the user.
        val members = mutableListOf<SmallGroupMember>()
        smallGroup?.smallGroupLeader?.let { leader ->
            leader.user?.let {
                members.add(
                    SmallGroupMember(
                        leader.id,
                        leader.isCoreTeam,
                        leader.createdAt,
                        leader.smallGroupMemberRole,
                        leader.smallGroups,
                        smallGroup,
                        it, null
                    )
                )
            }
            leader.user2?.let {
                members.add(
                    SmallGroupMember(
                        leader.id,
                        leader.isCoreTeam,
                        leader.createdAt,
                        leader.smallGroupMemberRole,
                        leader.smallGroups,
                        smallGroup,
                        it, null
                    )
                )
            }
        }
        smallGroup?.smallGroupLeader2?.let { leader ->
            leader.user?.let {
                members.add(
                    SmallGroupMember(
                        leader.id,
                        leader.isCoreTeam,
                        leader.createdAt,
                        leader.smallGroupMemberRole,
                        leader.smallGroups,
                        smallGroup,
                        it, null
                    )
                )
            }
            leader.user2?.let {
                members.add(
                    SmallGroupMember(
                        leader.id,
                        leader.isCoreTeam,
                        leader.createdAt,
                        leader.smallGroupMemberRole,
                        leader.smallGroups,
                        smallGroup,
                        it, null
                    )
                )
            }
        }

        // Clearing first keeps repeated loads from stacking duplicate cards.
        binding!!.memberContainer.removeAllViews()
        members.forEach {
            val cardView = MemberCardView(requireContext())
            cardView.bind(
                it,
                true,
                MemberCardView.CardMode.REQUEST,
                viewModel.memberCardOption
            )
            binding!!.memberContainer.addView(cardView)
        }

        val journeyStep = viewModel.journeyLabel
        val group = viewModel.role

        // Only Partner and Probation are handled. Any other viewModel.role throws, so the role
        // must be one of these two when the group loads.
        when (group) {
            SmallGroupRole.Partner -> {
                binding!!.cardJourneyRequest.visibility = View.VISIBLE
                binding!!.cardJourneyProbation.visibility = View.GONE
                binding!!.cardJourneyRequest.setLabel(journeyStep)
            }

            SmallGroupRole.Probation -> {
                binding!!.cardJourneyRequest.visibility = View.GONE
                binding!!.cardJourneyProbation.visibility = View.VISIBLE
                binding!!.cardJourneyProbation.setLabel(journeyStep)
            }

            else -> throw Exception("This role shouldn't come here!")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no references to destroyed views.
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The local shadows the field. The layout is inflated without attaching, because the
        // fragment manager adds the returned root itself.
        val binding = app.databinding.SmallGroupProfileBinding.inflate(
            inflater,
            container,
            false
        )
        binding.also {
            this.binding = it
        }
        return binding.root
    }

    companion object {
        /** The group's profile for a join request: the group, the role asked for and the request. */
        fun newInstance(smallGroupId: Int, requestRole: SmallGroupRole, requestId: Int): SmallGroupProfileFragment {
            val fragment = SmallGroupProfileFragment()
            // The role is stored as a Serializable; the three keys must match wherever these
            // arguments are read.
            fragment.arguments = Bundle().apply {
                putInt("small_group_id", smallGroupId)
                putSerializable("intent_role", requestRole)
                putInt("group_request_id", requestId)
            }
            return fragment
        }
    }
}
