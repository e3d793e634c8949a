package app.smallgroup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentMembersBinding
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.model.SmallGroupMember
import app.smallgroup2.LoadRangeAction
import app.smallgroup2.SmallGroupViewModel3
import app.ui.BaseFragment
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.feature.common.ScreenNavigator
import kotlinx.coroutines.launch

/**
 * A small group's members, leader first; tapping one opens the member's profile. Opened from the
 * group dashboard with the group, the user's member id and role.
 */
class MembersFragment : app.hilt.InjectableScreenFragment() {

    var binding: FragmentMembersBinding? = null
    val viewModel: SmallGroupViewModel3 by viewModels()
    lateinit var requestAdapter: RequestAdapter
    /** The members list's adapter under the name the members state handler refills it by. */
    val memberAdapter: RequestAdapter get() = requestAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentMembersBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Members")
        viewModel.selectedIndex = arguments?.getInt("small_group_id", -1) ?: -1
        viewModel.pendingIndex = arguments?.getInt("small_group_member_id", -1) ?: -1
        viewModel.selectedRole = arguments?.getSerializable("small_group_role") as SmallGroupRole?
        requestAdapter = RequestAdapter(Glide.with(this), this)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = requestAdapter
        binding!!.swipeRefresh.setOnRefreshListener { loadMembers() }
        // The add button opens the member search for this group (ActionClickListener kind 2).
        binding!!.addButton.setOnClickListener(app.applicants.ActionClickListener(this, 2))
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource2.Loading -> LoadingIndicator.showDialogForFragment(this)
                is Resource2.Success -> {
                    LoadingIndicator.dismissDialog()
                    binding?.swipeRefresh?.isRefreshing = false
                    val group = state.data?.smallGroup
                    val members = ArrayList<SmallGroupMember>()
                    group?.smallGroupLeader?.let { members.add(it) }
                    members.addAll(group?.smallGroupMembers.orEmpty())
                    // Whether the user (the member this screen was opened for) is in the core team.
                    viewModel.coreTeam = members.firstOrNull { it.id == viewModel.pendingIndex }?.isCoreTeam
                    requestAdapter.items.clear()
                    requestAdapter.items.addAll(members)
                    requestAdapter.notifyDataSetChanged()
                    // Only leaders see the add button (as the members state handler shows it).
                    binding?.addButton?.visibility = if (viewModel.role == SmallGroupRole.Leader) View.VISIBLE else View.GONE
                }
                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    binding?.swipeRefresh?.isRefreshing = false
                    handleErrorWithDialog(state.throwable, null)
                }
            }
        }
        loadMembers()
    }

    private fun loadMembers() {
        viewModel.mutableState.value = Resource2.Loading(null)
        viewModel.viewModelScope.launch {
            LoadRangeAction(viewModel, viewModel.selectedIndex, viewModel.pendingIndex)(this)
        }
    }

    /** Opens the member's profile in this group (SaveMemberClickListener: only while the user is not core team). */
    fun selectMember(member: SmallGroupMember) = SaveMemberClickListener(requestAdapter, member).onClick(requireView())

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
