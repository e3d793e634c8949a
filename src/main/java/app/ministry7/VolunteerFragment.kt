/*
 * Shows a ministry's volunteers in two lists, invited members and paged members, with search,
 * pull-to-refresh, retry and invite actions. onCreateView builds the binding by hand.
 * onViewCreated copies the fragment arguments into the VolunteerViewModel, starts the first
 * invited-list load and wires up the listeners in this package, which read binding and viewModel
 * back from this fragment. Both LiveData streams of the view model are observed by handlers that
 * draw the results. Scrolling near the bottom requests the next member page. binding exists only
 * between onCreateView and onDestroyView.
 */
package app.ministry7

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.CampusBinding
import app.ministry.ClickHandler2
import app.ministry.ClickRouter
import app.ministry.StateConsumer
import app.onboarding.DeepLinkMessagingCallback
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.data.model.MinistryMemberRole
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VolunteerFragment :
    HiltMinistryTeamFragment() {
    @JvmField
    internal var binding: CampusBinding? = null

    /**
     * The viewModels delegate scopes this to the fragment, so it outlives view recreation and
     * configuration changes while the fragment exists.
     */
    val viewModel by viewModels<VolunteerViewModel>()

    /**
     * Both adapters are assigned in onViewCreated; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var invitedAdapter: MinistryMemberAdapter
    lateinit var memberAdapter: MinistryMembersAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("View Volunteer")
        // This runs first so that the view model holds ministryId and the role from the arguments
        // before any listener can read them. It also launches the first invited-list load.
        loadMinistryData()
        // The screen opens with only the loading view visible; content and empty-state views stay
        // hidden until a result handler changes them.
        showLoadingState()
        binding!!.emptyStateView.setOnClickListener(ClickHandler2(this, 1))
        binding!!.retryButton.setOnClickListener(ClickRouter(this, 1))
        binding!!.inviteButton.setOnClickListener(ActionClickListener(this, 0))
        binding!!.searchView.setOnQueryTextListener(SearchQueryListener(this))

        // Glide.with(this) ties each adapter's image requests to this fragment's lifecycle.
        invitedAdapter = MinistryMemberAdapter(Glide.with(this), this)
        memberAdapter = MinistryMembersAdapter(Glide.with(this), this)
        binding!!.invitedList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = invitedAdapter
        }

        binding!!.membersList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = memberAdapter
        }

        // On each scroll, ScrollLoadListener calls viewModel.loadPage with the next page number
        // once the content bottom is within 50px.
        binding!!.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollLoadListener(this))
        binding!!.swipeRefresh.setOnRefreshListener(DeepLinkMessagingCallback(this))

        // Observing with viewLifecycleOwner gives each view instance a single observer, removed at
        // onDestroyView. LiveData hands an observer its latest value when the observer becomes
        // active, so a result stored before this call is still delivered.
        viewModel.memberResults.observe(
            viewLifecycleOwner, InviteResultHandler2(this, 0)
        )

        // memberResults carries the invited list from loadInvitedCoroutine; invitedResults carries
        // the paged member list from loadPage.
        viewModel.invitedResults.observe(
            viewLifecycleOwner, StateConsumer(this, 2)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.campus, container, false)
        // id is updated before each lookup, so when a view is missing, the exception below names
        // exactly that view. No binding is made unless every lookup succeeds.
        var id = R.id.invite_button
        val inviteButton = view.findViewById<AppCompatButton>(id)
        if (inviteButton != null) {
            id = R.id.member_details_layout
            val memberDetailsLayout = view.findViewById<ConstraintLayout>(id)
            if (memberDetailsLayout != null) {
                id = R.id.members_list
                val membersList = view.findViewById<LinearLayout>(id)
                if (membersList != null) {
                    id = R.id.no_results_view
                    val noResultsView = view.findViewById<ConstraintLayout>(id)
                    if (noResultsView != null) {
                        id = R.id.progress_bar
                        val progressBar = view.findViewById<ConstraintLayout>(id)
                        if (progressBar != null) {
                            id = R.id.results_cardview
                            val resultsCardview = view.findViewById<CardView>(id)
                            if (resultsCardview != null) {
                                id = R.id.retry_button
                                val retryButton = view.findViewById<AppCompatImageView>(id)
                                if (retryButton != null) {
                                    id = R.id.scrollView
                                    val scrollView = view.findViewById<NestedScrollView>(id)
                                    if (scrollView != null) {
                                        id = R.id.invited_list
                                        val invitedList = view.findViewById<RecyclerView>(id)
                                        if (invitedList != null) {
                                            id = R.id.members_list_recylerview
                                            val membersListRecyclerview =
                                                view.findViewById<RecyclerView>(id)
                                            if (membersListRecyclerview != null) {
                                                // The layout root is cast rather than looked up, so
                                                // a root that is not a SwipeRefreshLayout throws
                                                // ClassCastException instead of the missing-view
                                                // error.
                                                val swipeRefreshLayout =
                                                    view as SwipeRefreshLayout
                                                id = R.id.searchView
                                                val searchView = view.findViewById<SearchView>(id)
                                                if (searchView != null) {
                                                    id = R.id.text_member_label
                                                    val textMemberLabel =
                                                        view.findViewById<AppCompatTextView>(id)
                                                    if (textMemberLabel != null) {
                                                        id = R.id.text_member_status
                                                        val textMemberStatus =
                                                            view.findViewById<AppCompatTextView>(id)
                                                        if (textMemberStatus != null) {
                                                            // CampusBinding takes the views by position, and the
                                                            // root appears in two positions. membersList and
                                                            // noResultsView must exist but are not passed.
                                                            binding = CampusBinding(
                                                                swipeRefreshLayout,
                                                                inviteButton,
                                                                memberDetailsLayout,
                                                                progressBar,
                                                                resultsCardview,
                                                                retryButton,
                                                                scrollView,
                                                                invitedList,
                                                                membersListRecyclerview,
                                                                swipeRefreshLayout,
                                                                searchView,
                                                                textMemberLabel,
                                                                textMemberStatus
                                                            )
                                                            return swipeRefreshLayout
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the "package:id/entry" form, so a missing retry_button is
        // reported by a name ending in "id/retry_button".
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed views be collected while the fragment stays on
        // the back stack; afterwards any binding!! throws.
        binding = null
    }

    /**
     * Called once from onViewCreated, before any result has arrived.
     */
    fun showLoadingState() {
        binding!!.contentView.visibility = View.GONE
        binding!!.emptyStateView.visibility = View.GONE
        binding!!.loadingView.visibility = View.VISIBLE
    }

    fun loadMinistryData() {
        viewModel.apply {
            // Bundle.getInt returns 0 for an absent key. So ministryId is null only when there are
            // no arguments; with arguments but no id, it becomes 0, and loadPage then sends 0
            // rather than -1.
            ministryId = arguments?.getInt("intent_ministry_id")

            arguments?.getInt("intent_ministry_member_count")

            // The role is stored through userRole into the view model's candidate field, where the
            // member row's click handler reads it.
            userRole = arguments?.getParcelable<MinistryMemberRole>("intent_ministry_user_role")

            // The load runs on viewModelScope, so it continues across view recreation and is
            // cancelled only when the view model is cleared.
            viewModelScope.launch {
                loadInvitedCoroutine()
            }
        }
    }
}
