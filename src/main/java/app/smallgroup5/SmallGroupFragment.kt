/*
 * Builds a filter form with three grid lists whose adapters are fed by the view model's LiveData
 * streams, after starting a load of small groups. Each adapter has two sources: groups and
 * successful selectedFilters go to the day grid, successful smallGroups and favoriteFilters go to
 * the type grid, and filtersResult and saveResult go to the member grid, so whichever stream emits
 * last decides what a grid shows. Errors from the two Result streams become short toasts. The save
 * button hands off to ActionClickListener2.
 */
package app.smallgroup5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import id_.norrilor.android.R
import app.databinding.FilterFormBinding
import kotlinx.coroutines.launch

class SmallGroupFragment : SmallGroupFilterBaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; every binding!! outside that span throws.
     */
    var binding: FilterFormBinding? = null
    val viewModel: SmallGroupFilterViewModel by viewModels()

    val typeAdapter = FilterAdapter(this)
    val dayAdapter = SmallGroupFilterAdapter(this)
    val memberAdapter = SmallGroupFilterSelectionAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterFormBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The repository's current title fills the placeholder in the title resource.
        val title = getString(R.string.small_group_title, viewModel.smallGroupRepository.currentTitle())
        setupToolbar(title)

        // Setup views
        binding!!.typeList.apply {
            setHasFixedSize(true)
            // Three columns for types; the day and member grids use two.
            layoutManager = GridLayoutManager(context, 3)
            adapter = typeAdapter
        }
        binding!!.dayList.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2)
            adapter = dayAdapter
        }
        binding!!.memberList.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2)
            adapter = memberAdapter
        }
        binding!!.saveButton.setOnClickListener {
            savedFilter()
        }

        // Setup viewmodels
        viewModel.pageNumber = arguments?.getInt("small_group_id")
        // Runs in the view model's scope, so the load is not cancelled when the view is destroyed.
        viewModel.viewModelScope.launch { viewModel.loadSmallGroups() }

        viewModel.groups.observe(viewLifecycleOwner) { list ->
            dayAdapter.submitList(list)
        }

        viewModel.smallGroups.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    typeAdapter.submitList(result.data)
                }
                is Result.Error -> {
                    // Falls back to toString() when the error has no localized message.
                    showToastFeedback(referenceView = requireView(), message = result.error.localizedMessage
                        ?: result.error.toString())
                }
            }
        }

        viewModel.filtersResult.observe(viewLifecycleOwner) { list ->
            memberAdapter.submitList(list)
        }

        viewModel.selectedFilters.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // Replaces whatever the groups observer last put into the same adapter.
                    dayAdapter.submitList(result.data)
                }
                is Result.Error -> {
                    showToastFeedback(referenceView = requireView(), message = result.error.localizedMessage
                        ?: result.error.toString())
                }
            }
        }

        viewModel.favoriteFilters.observe(viewLifecycleOwner) { list ->
            typeAdapter.submitList(list)
        }

        viewModel.saveResult.observe(viewLifecycleOwner) {
            memberAdapter.submitList(it)
        }
        // The form's own observers: the group loaded (then its options), the options filling the
        // form with the group's values, and the save's answer.
        viewModel.groups.observe(viewLifecycleOwner, app.ministry.ViewStateObserver(this, 2)::invoke)
        viewModel.filtersResult.observe(viewLifecycleOwner, app.ministry.SmallGroupEditStateHandler(this, 1)::invoke)
        // Unlike the two above, a new FilterStateHandler is built for each emitted value.
        viewModel.saveResult.observe(viewLifecycleOwner) { FilterStateHandler(this).invoke(it) }
    }

    /** Sends the form (the save of ActionClickListener2, its kind 2). */
    private fun savedFilter() {
        // Passes the save button as the clicked view.
        app.ministry7.ActionClickListener2(this, 2).onClick(binding!!.saveButton)
    }

    /** A short message for the user, shown over [referenceView]'s window. */
    fun showToastFeedback(referenceView: View, message: String) {
        Toast.makeText(referenceView.context, message, Toast.LENGTH_SHORT).show()
    }
}
