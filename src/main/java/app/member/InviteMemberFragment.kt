/*
 * Runs the search screen for finding a user to add. The query reaches the view model through
 * SearchQueryListener2 and SearchFocusListener2, loadMembers writes Resource states into the view
 * model's LiveData, and MemberStateHandler draws them into a MemberListAdapter.
 * MemberScrollListener asks for further pages as the list nears its end. Clicking a user replaces
 * this screen with AddMemberFragment2, passing on the next-gen id argument and the chosen user.
 * The binding exists only between onCreateView and onDestroyView, and the listeners and handler
 * reach the view model through this fragment.
 */
package app.member

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.SearchResultsBinding
import app.member.ui.AddMemberFragment2
import app.model.SmallGroupUser
import app.smallgroup.ui.MemberListAdapter
import com.bumptech.glide.Glide
import id_.norrilor.android.feature.common.ScreenNavigator

class InviteMemberFragment : SmallGroupBaseFragment(), MemberListAdapter.OnMemberClickListener {

    /**
     * Non-null only from onCreateView until onDestroyView. The !! reads here and in
     * MemberStateHandler depend on being called within that span.
     */
    var binding: SearchResultsBinding? = null
    val viewModel: UserSearchViewModel by viewModels()
    /**
     * Built in onViewCreated before the results observer is attached, because MemberStateHandler
     * reads it on every state it gets.
     */
    lateinit var inviteAdapter: MemberListAdapter

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Add a Member")
        val context = requireContext()
        val requestManager = Glide.with(context)
        // This fragment is the click listener, so taps on any row come back to onMemberClick.
        inviteAdapter = MemberListAdapter(requestManager, this)
        binding!!.searchView.setOnQueryTextListener(SearchQueryListener2(this))
        binding!!.searchView.setOnQueryTextFocusChangeListener(SearchFocusListener2(this))

        binding!!.recyclerView.apply {
            addOnScrollListener(MemberScrollListener(this@InviteMemberFragment))
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = inviteAdapter
        }

        // Reset before observing, so a Resource left in this LiveData by an earlier view is
        // dropped. The handler ignores null.
        viewModel.resultsLiveData.value = null
        // Type 0 picks MemberStateHandler's invite-search branch, which casts the fragment back to
        // InviteMemberFragment.
        viewModel.results.observe(
            viewLifecycleOwner,
            MemberStateHandler(this, 0)::invoke
        )
    }

    @Override
    override fun onMemberClick(user: SmallGroupUser) {
        // Forwarded to the next screen. A missing argument or a null userId becomes -1 in the new
        // bundle.
        val nextGenId = arguments?.getInt("intent_next_gen_id")
        val id = user.userId

        ScreenNavigator.NavigatorDefaults.replaceScreen(
            navigationController,
            AddMemberFragment2().apply {
                arguments = Bundle().apply {
                    putInt("intent_next_gen_id", nextGenId ?: -1)
                    putInt("intent_user_id", id ?: -1)
                    putParcelable("intent_user_invited", user)
                }
            }
        )
    }
    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.search_results, container, false)
        // i holds the id being checked, so if a view is absent, the exception below names the
        // first required view that was not found.
        var i = R.id.add_button
        if (ViewBindings.findChildViewById<CardView>(view, R.id.add_button) != null) {
            i = R.id.recycler_view
            val recyclerView: View? = ViewBindings.findChildViewById(view, R.id.recycler_view)
            if (recyclerView != null) {
                i = R.id.search_view
                val searchView: View? = ViewBindings.findChildViewById(view, R.id.search_view)
                if (searchView != null) {
                    i = R.id.text_notice
                    val noticeText: View? = ViewBindings.findChildViewById(view, R.id.text_notice)
                    if (noticeText != null) {
                        // The add_button card is only checked for presence and is not stored in
                        // the binding.
                        val binding2 = SearchResultsBinding(
                            view as ConstraintLayout,
                            recyclerView as RecyclerView,
                            searchView as SearchView,
                            noticeText as AppCompatTextView
                        )
                        this.binding = binding2

                        return binding2.root
                    }
                }
            }
        }
        val resourceName: String = view.resources.getResourceName(i)

        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held. Any use of binding!! after this
        // point throws.
        this.binding = null
    }
}
