/*
 * Shows a small-group invitation. onGroupLoaded fills the profile header and one request card per
 * leader user from the shared view model's group. It also stores the invite and inbox ids from the
 * fragment arguments on GroupViewModel's pending fields, which the invite coroutines in this
 * package read. The next and prev buttons call the view model's acceptInvite and declineInvite.
 * The binding lives from onCreateView to onDestroyView, and both observers are tied to the view
 * lifecycle.
 */
package app.smallgroup2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SmallGroupInviteBinding
import app.model.SmallGroupMember
import app.smallgroup2.MemberCardView

class SmallGroupInviteFragment : ActionListener() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on the
     * view existing.
     */
    var binding: SmallGroupInviteBinding? = null
    /**
     * Scoped to this fragment, so the pending ids set in onGroupLoaded are the ones its invite
     * coroutines read.
     */
    val viewModel: GroupViewModel by viewModels()

    private fun next () = viewModel.acceptInvite()
    private fun prev () = viewModel.declineInvite()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inviteBinding = SmallGroupInviteBinding.inflate(inflater, container, false)
        binding = inviteBinding
        return inviteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.prev.setOnClickListener { prev() }
        binding!!.next.setOnClickListener { next () }
        viewModel.apply {
            // Both observer bodies are empty, so neither the result state nor results change this
            // screen.
            resultChannelView.observe(viewLifecycleOwner) { resource ->
            }
            results.observe(viewLifecycleOwner) { results ->

            }
        }
    }

    override fun onGroupLoaded() {
        val group = sharedViewModel.group.value
        binding!!.profile.bindProfile(group, false)
        // Falls back to white when the shared view model has no color.
        binding!!.profile.setHeaderColor(sharedViewModel.getcolor ?: "#FFFFFF")

        // One card per leader user, for both leaders of the group
        val leaders = mutableListOf<SmallGroupMember>().apply {
            // Each leader slot can hold two users, user and user2, so up to four cards are built.
            // Each card repeats that slot's id, role and dates with one user, and null slots or
            // users add nothing, so an empty group yields no cards.
            group?.smallGroupLeader?.let { leader ->
                leader.user?.let {
                    add(SmallGroupMember(leader.id, leader.isCoreTeam, leader.createdAt, leader.smallGroupMemberRole, leader.smallGroups, leader.smallGroup, it))
                }
                leader.user2?.let {
                    add(SmallGroupMember(
                        leader.id,
                        coreTeam = leader.isCoreTeam,
                        createdAt = leader.createdAt,
                        smallGroupMemberRole = leader.smallGroupMemberRole,
                        smallGroups = leader.smallGroups,
                        smallGroup = leader.smallGroup,
                        user = it
                    ))
                }
            }
            group?.smallGroupLeader2?.let { leader ->
                leader.user?.let {
                    add(SmallGroupMember(
                        leader.id,
                        coreTeam = leader.isCoreTeam,
                        createdAt = leader.createdAt,
                        smallGroupMemberRole = leader.smallGroupMemberRole,
                        smallGroups = leader.smallGroups,
                        smallGroup = leader.smallGroup,
                        user = it
                    ))
                }
                leader.user2?.let {
                    add(SmallGroupMember(
                        leader.id,
                        coreTeam = leader.isCoreTeam,
                        createdAt = leader.createdAt,
                        smallGroupMemberRole = leader.smallGroupMemberRole,
                        smallGroups = leader.smallGroups,
                        smallGroup = leader.smallGroup,
                        user = it
                    ))
                }
            }
        }

        // Cleared first so a repeated onGroupLoaded does not stack duplicate cards.
        binding!!.members.removeAllViews()
        for (leader in leaders) {
            val cardView = MemberCardView(requireContext()).apply {
                // Every card is built in REQUEST mode with the shared view model's token.
                updateCard(leader, true, MemberCardView.CardMode.REQUEST, sharedViewModel.token)
            }
            binding!!.members.addView(cardView)
        }
        // The inbox id goes to pendingGroupId and the invite id to pendingUserId, matching how the
        // coroutines pass them as inviteId and inboxId. Bundle.getInt gives 0 for an absent key,
        // while missing arguments leave the field null, which is then sent as -1.
        viewModel.pendingGroupId = this.arguments?.getInt("user_inbox_id")
        viewModel.pendingUserId = this.arguments?.getInt("small_group_invite_id")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view's binding is not kept by the fragment.
        binding = null
    }
}
