package app.norrilor.android.feature.smallgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SmallGroupSearchBinding
import app.groupfilter.SmallGroupFilterSheet
import app.prayer.ui.PrayerStateObserver
import app.prayer.ui.StateEventHandler
import app.profile2.StateObserver
import app.smallgroup2.GroupListAdapter
import app.smallgroup2.SmallGroupDelegate
import app.smallgroup2.SmallGroupEventObserver
import app.smallgroup2.SmallGroupFilterHost
import app.smallgroup2.SmallGroupStateObserver
import app.smallgroup2.SmallGroupVisibilityObserver
import app.ui.BaseFragment
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * Small group search: a paged list of groups narrowed by a search text and the filter sheet.
 * Opened to search, to join a first group, or to pick the group a member is transferred to.
 */
open class SmallGroupFragment : app.hilt.InjectableScreenFragment() {

    /** Why the list opened: to search, to join a first group, to pick a transfer group; member or empty browse. */
    enum class PageType { SEARCH, JOIN, TRANSFER, MEMBER, EMPTY }

    var binding: SmallGroupSearchBinding? = null
    val viewModel: SmallGroupViewModel by viewModels()

    /** The filter sheet, made on first use; its chip lists are filled from the filter options. */
    val filterViewModel = lazy {
        SmallGroupFilterSheet().also { it.viewModel = SmallGroupFilterHost(this) }
    }

    val adapter = GroupListAdapter(GroupListAdapter.DIFF_CALLBACK)

    /** Set when the screen opened with a search text, so the search box takes focus with the list. */
    var shouldFocusSearch = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = SmallGroupSearchBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Small Group")
        shouldFocusSearch = !arguments?.getString("intent_search").isNullOrBlank()
        adapter.delegates.put(1, SmallGroupDelegate(requireContext(), this))
        binding!!.contentView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.contentView.adapter = adapter
        binding!!.filterButton.setOnClickListener { showFilterSheet() }
        binding!!.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.query = query
                viewModel.reload()
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the box goes back to the unsearched list.
                if (newText.isBlank() && !viewModel.query.isNullOrEmpty()) {
                    viewModel.query = null
                    viewModel.reload()
                }
                return false
            }
        })

        // The current listing's pages, the load state of every page (list footer) and of the first
        // page (loading, empty or content).
        viewModel.titleState.observe(viewLifecycleOwner, SmallGroupEventObserver(this, 0)::invoke)
        viewModel.subtitleState.observe(viewLifecycleOwner, SmallGroupStateObserver(this, 0)::invoke)
        viewModel.footerState.observe(viewLifecycleOwner, SmallGroupVisibilityObserver(this, 0)::invoke)
        viewModel.filters.observe(viewLifecycleOwner, StateEventHandler(this, 2)::invoke)
        viewModel.events.observe(viewLifecycleOwner, PrayerStateObserver(this, 2)::invoke)
        viewModel.results.observe(viewLifecycleOwner, StateObserver(this, 2)::invoke)
        viewModel.loadFilterOptions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun showFilterSheet() {
        val sheet = filterViewModel.value
        if (!sheet.isAdded) {
            sheet.show(childFragmentManager, "small_group_filter")
        }
    }

    /** Reloads the list without the search text, as it was first shown. */
    fun refreshView() {
        viewModel.query = null
        binding?.searchView?.setQuery("", false)
        viewModel.reload()
    }

    /** Opens the group's page, from where the user asks to join (when this list opened to join). */
    fun toDetail(smallGroupId: Int?) {
        if (arguments?.getSerializable("intent_page_type") == PageType.TRANSFER) {
            // The group a member is transferred to: its details, whose button transfers him, as the
            // rows' click handler (MultiClickListener) opens the leader's listing (OWNER).
            val details = app.smallgroup5.GroupDetailsFragment.newInstance(smallGroupId, SmallGroupRole.Leader,
                arguments?.getSerializable("intent_user_id") as? Int)
            ScreenNavigator.NavigatorDefaults.replaceScreen(navigationController, details, false, 0)
            return
        }
        val fragment = app.enrollment.SmallGroupDetailFragment()
        fragment.arguments = Bundle().apply {
            putInt("small_group_id", smallGroupId ?: -1)
            putSerializable("intent_role", SmallGroupRole.Partner)
            putSerializable("intent_page_type", arguments?.getSerializable("intent_page_type") as? PageType ?: PageType.SEARCH)
        }
        ScreenNavigator.NavigatorDefaults.replaceScreen(navigationController, fragment, true, 0)
    }

    /**
     * The next-gen info, shown once (the caller clears the "info_next_gen" flag): a dialog titled
     * with the first loaded group's name, listing the names of the groups found. Nothing shows for
     * an empty list.
     */
    fun showNextGenInfo(groups: List<app.model.SmallGroup>?) {
        if (groups.isNullOrEmpty() || !isAdded) return
        val names = groups.mapNotNull { it.name }
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(getString(id_.norrilor.android.R.string.next_gen_title, names.firstOrNull().orEmpty()))
            .setMessage(names.joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        fun newInstance(pageType: PageType, searchUserId: Int?, search: String?, isLeader: Boolean): SmallGroupFragment {
            val fragment = SmallGroupFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("intent_page_type", pageType)
                putSerializable("intent_user_id", searchUserId)
                putString("intent_search", search)
                putSerializable("intent_is_leader", isLeader)
            }
            return fragment
        }
    }
}
