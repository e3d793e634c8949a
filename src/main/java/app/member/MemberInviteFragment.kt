package app.member

import app.member.ui.AddMemberFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.databinding.FragmentMemberInviteBinding
import id_.norrilor.android.feature.common.ScreenNavigator
import app.model.SmallGroupUser
import app.menu.Resource2
import app.smallgroup.ui.MemberListAdapter
import app.ui.BaseFragment

class MemberInviteFragment : app.hilt.InjectableScreenFragment(), MemberListAdapter.OnMemberClickListener {

    // View binding property for the fragment
    lateinit var binding: FragmentMemberInviteBinding

    // RecyclerView adapter for member list
    lateinit var memberInviteAdapter: MemberListAdapter

    // ViewModel for managing data and UI state
    val viewModel: MemberViewModel by viewModels()

    /**
     * Called immediately after onCreateView() has returned.
     *
     * @param view               The View returned by onCreateView().
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up toolbar with title
        setupToolbar("Add a Member")

        // Initialize RecyclerView adapter with listeners
        memberInviteAdapter = MemberListAdapter(Glide.with(requireContext()), this)

        // Configure search functionality
        val searchQueryListener = SearchQueryListener(this)
        // onCreateView sets binding before onViewCreated runs, so it is initialized by this point.
        binding!!.searchView.setOnQueryTextListener(searchQueryListener)
        val searchFocusListener = SearchFocusListener(this)
        binding!!.searchView.setOnQueryTextFocusChangeListener(searchFocusListener)

        val loadMoreListener = LoadMoreScrollListener(this)
        // Set up RecyclerView
        binding!!.recyclerView.apply {
            addOnScrollListener(loadMoreListener)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = memberInviteAdapter
        }

        // Observe member data from the ViewModel
        viewModel.mutableResults.value = null
        // Tied to viewLifecycleOwner, so the adapter stops receiving results once the view is
        // destroyed.
        viewModel.results.observe(viewLifecycleOwner) { results ->
            when (results) {
                is Resource2.Success -> {
                    val success = results
                    // The adapter gets the members along with hasMore; when hasMore is false, it
                    // is also told that no more pages follow.
                    memberInviteAdapter.updateData(success.data.members, success.data.hasMore)
                    if (!success.data.hasMore)memberInviteAdapter.setHasMore(false)
                }
                is Resource2.Loading -> {
                }
                is Resource2.Error -> {
                }
                null -> {}
            }
        }
    }

    /**
     * Callback invoked when a member is clicked in the RecyclerView.
     *
     * @param member The clicked member.
     */
    override fun onMemberClick(member: SmallGroupUser) {
        // Handle member click event
        val nextGenId: Int? = arguments?.getInt("intent_next_gen_id")
        ScreenNavigator.transitionTo(requireActivity(), AddMemberFragment().apply {
            arguments = Bundle().apply {
                // -1 appears only when this fragment has no arguments at all; if arguments exist
                // without the key, getInt returns its default 0.
                putInt("intent_next_gen_id", nextGenId ?: -1)
                // A null userId is passed on as -1.
                putInt("intent_user_id", member.userId ?: -1)
                // The whole member is sent as a Parcelable, so SmallGroupUser has to implement
                // Parcelable for this call.
                putParcelable("intent_user_invited", member)

            }
        })
    }

    /**
     * Creates and returns the view hierarchy associated with the fragment.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment.
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return The root View of the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the fragment's layout
        val binding2 = FragmentMemberInviteBinding.inflate(inflater, container, false)
        // Stored before returning root so onViewCreated can use it.
        this.binding = binding2
        return binding2.root
    }

}
