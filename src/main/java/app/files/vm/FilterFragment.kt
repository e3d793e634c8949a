package app.files.vm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.eventfilter.FilterDialogFragment
import app.menu.toResource
import app.ui.events.SwitchingEventHandler
import kotlinx.coroutines.launch
import app.model.SmallGroupUser

/**
 * The next-gen list with search and filter: all groups, the groups a child can join, or search
 * results. Its arguments are the intent_* keys that filterInstance writes and the row click reads.
 */
class FilterFragment : InjectableFilterFragment() {

    enum class PageType { ALL_EVENTS, JOIN, SEARCH }

    val viewModel: NextGenViewModel by viewModels()

    /** The filter sheet (NewInstanceFactory), made on first use: the filter options fill its lists, its Apply filters this list. */
    val filterViewModel by lazy { (NewInstanceFactory().invoke() as FilterDialogFragment).also { it.viewModel = FilterOptionsHandler(this) } }

    var isSearching: Boolean = false

    var shouldFocus: Boolean = false

    val adapter = NextGenListAdapter(NextGenListAdapter.diffCallback)

    private var _binding: FragmentNextGenFilterBinding? = null
    val binding: FragmentNextGenFilterBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNextGenFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.delegates.put(1, NextGenDelegate(requireContext(), this))
        binding.rvNextGenList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNextGenList.adapter = adapter
        binding.rvNextGenList.addOnScrollListener(KeyboardHidingScrollListener(this))
        binding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        binding.filterButton.setOnClickListener { openFilterOptions() }
        viewModel.pagedNextGens.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // The filter options, once loaded, fill the sheet; then the sheet opens, the search runs or the list loads.
        // They load once per view model: a rebuilt view gets the loaded options again from the observer.
        viewModel.errorState.observe(viewLifecycleOwner) { SwitchingEventHandler(this, 3)(it.toResource()) }
        if (viewModel.errorState.value == null) viewModel.viewModelScope.launch { loadFilesCoroutine(viewModel) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun loadData() {
        viewModel.fetchNextGens()
    }

    fun openFilterOptions() {
        viewModel.filterShown = true
        if (!filterViewModel.isAdded) filterViewModel.show(childFragmentManager, FilterDialogFragment::class.java.name)
    }

    companion object {
        @JvmStatic
        fun filterInstance(
            pageType: PageType,
            userData: SmallGroupUser?,
            fromSelectChild: Boolean,
            selectedChildId: Int?,
            grade: String?,
            gender: String?,
            service: String?,
            showFilter: Boolean,
            searchText: String?,
        ): FilterFragment = FilterFragment().apply {
            arguments = bundleOf(
                "intent_page_type" to pageType,
                "intent_user_data" to userData,
                "intent_from_select_child" to fromSelectChild,
                "intent_child_id" to selectedChildId,
                "intent_grade" to grade,
                "intent_gender" to gender,
                "intent_service" to service,
                "intent_show_filter" to showFilter,
                "intent_search" to searchText,
            )
        }
    }
}
