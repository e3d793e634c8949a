package app.smallgroup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentMemberInviteBinding
import app.menu.Resource2
import app.model.SmallGroupUser
import com.bumptech.glide.Glide
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * A small group's member search, opened from the members list's add button with the group
 * ("intent_small_group_id"): users found by name, page by page; a user tapped opens
 * AddMemberFragment for him in this group. Written from its callers (the add button's listener,
 * the search, focus and scroll listeners and the results observer of this package).
 */
class AddMemberSearchFragment : app.hilt.InjectableScreenFragment(), MemberListAdapter.OnMemberClickListener {

    var binding: FragmentMemberInviteBinding? = null
    val viewModel: app.member.MemberViewModel by viewModels()
    lateinit var memberInviteAdapter: MemberListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMemberInviteBinding.inflate(inflater, container, false).also { binding = it }.root

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Add a Member")
        memberInviteAdapter = MemberListAdapter(Glide.with(this), this)
        binding!!.searchView.setOnQueryTextListener(SearchQueryListener(this))
        binding!!.searchView.setOnQueryTextFocusChangeListener(InputFocusListener(this))
        binding!!.recyclerView.apply {
            addOnScrollListener(LoadMoreScrollListener(this@AddMemberSearchFragment))
            layoutManager = LinearLayoutManager(requireContext())
            adapter = memberInviteAdapter
        }
        (viewModel.results as LiveData<Resource2<Any>>).observe(viewLifecycleOwner, MemberListObserver(this))
    }

    override fun onMemberClick(member: SmallGroupUser) {
        ScreenNavigator.NavigatorDefaults.replaceScreen(this, AddMemberFragment().apply {
            arguments = Bundle().apply {
                putParcelable("intent_data", member)
                putInt("intent_small_group_id", this@AddMemberSearchFragment.arguments?.getInt("intent_small_group_id") ?: -1)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
