/*
 * Shows a paged members screen: fragment arguments configure the view model, the first page loads
 * in the view model's coroutine scope, and results come back through the observed members
 * LiveData. Two lists use separate adapters that share one Glide request manager, and a scroll
 * listener is attached to the outer container. Both adapters receive this fragment, whose two
 * public handlers open a member detail screen, but only for leaders.
 */
package app.family.ui

import app.util3.addScrollListenerWhileAttached
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FamilyMembersBinding as OverlayLayoutBinding
import app.family.MultiActionClickListener
import app.fragments.audio.ResourceResultHandler
import app.course2.NextGenMemberFragment
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.NextGenMemberFamily
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.nextgen.NextGenActivity
import kotlinx.coroutines.launch

class MembersFragment : ManagedMemberDialogFragment() {
  val viewModel: MembersViewModel by viewModels()
  lateinit var binding: OverlayLayoutBinding
  lateinit var memberInvitedAdapter : MemberInvitedAdapter
  lateinit var memberAdapter : MemberAdapter
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar("Members")
    // With no arguments each of these fields becomes null; with arguments but a missing key,
    // getInt gives 0 and getBoolean gives false.
    viewModel.nextGenId = arguments?.getInt("next_gen_id")
    viewModel.userId = arguments?.getInt("intent_user_id")
    viewModel.userRoleId = arguments?.getInt("intent_user_role_id")
    viewModel.userRoleLevel = arguments?.getInt("intent_user_role_level")
    viewModel.isAssistant = arguments?.getBoolean("intent_user_is_assistant")
    viewModel.isLeader = arguments?.getBoolean("intent_user_is_leader")
    // The arguments must hold intent_view_type, because the result is cast to a non-null type.
    viewModel.viewType = arguments?.getSerializable("intent_view_type") as NextGenActivity.NextGenViewType
    
    // Every new view starts again from page 1.
    viewModel.pageNumber = 1
    // The load runs in the view model's scope, so it continues if the view is torn down.
    viewModel.viewModelScope.launch {
      viewModel.loadMembers(viewModel.pageNumber)
    }
    
    val glide = Glide.with(requireContext())
    memberInvitedAdapter = MemberInvitedAdapter(glide, this)
    memberAdapter = MemberAdapter(glide, this)
    
    binding.contentContainer.apply {
      setHasFixedSize(true)
      adapter = memberInvitedAdapter
      layoutManager = LinearLayoutManager(context)
    }
    
    binding.footerContainer.apply {
      setHasFixedSize(true)
      adapter = memberAdapter
      layoutManager = LinearLayoutManager(context)
    }
    
    binding.container.addScrollListenerWhileAttached(LoadMoreScrollListener(this))
    
    binding.actionButton.setOnClickListener(MultiActionClickListener(this, 3))
    // Shown only to leaders whose role level is below 3
    binding.actionButton.visibility = if(viewModel.isLeader == true && (viewModel.userRoleLevel ?: 0) < 3) View.VISIBLE else View.GONE
    // Observing with viewLifecycleOwner ties delivery to the view rather than the fragment.
    viewModel.members.observe(viewLifecycleOwner, ResourceResultHandler(this, 1))
  }
  
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // onViewCreated uses binding, so it must be set here first.
    binding = OverlayLayoutBinding.inflate(inflater, container, false)
    return binding.root
  }
  
  fun onInviteMember(member : NextGenMemberFamily) {
    if(viewModel.isLeader == true){
      // The invite case passes the member's user id, child id and id.
      ScreenNavigator.replaceScreen(requireActivity(), NextGenMemberFragment.newInstance(viewModel.nextGenId, member.userId, member.userFamilyChild?.id, viewModel.userRoleId, viewModel.userRoleLevel, member.id, null, viewModel.viewType, NextGenMemberFragment.InviteStatus.INVITED))
    }
  }
  
  fun onMemberAction(member : NextGenMemberFamily) {
    if(viewModel.isLeader == true){
      // The member case passes only member.id, in a different argument slot.
      ScreenNavigator.replaceScreen(requireActivity(), NextGenMemberFragment.newInstance(viewModel.nextGenId, null, null, viewModel.userRoleId, viewModel.userRoleLevel, null, member.id, viewModel.viewType, NextGenMemberFragment.InviteStatus.MEMBER))
    }
  }
}
