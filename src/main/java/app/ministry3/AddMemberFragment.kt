/*
 * Shows a searchable list of ministry member positions where one can be picked, filtered by a row
 * of category views. onCreateView builds the binding from required child views. onViewCreated
 * copies the bundle ids into the view model, loads the master detail into members, and wires
 * listeners and observers. Row taps and category choices reach the view model through
 * onItemSelected and setSelectedCategory.
 */
package app.ministry3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import id_.norrilor.android.R
import app.databinding.MemberListScreenBinding
import app.menu.Resource2
import app.menu.toResource
import app.ministry.quotaCoroutine
import id_.norrilor.android.data.model.MinistryMemberPosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddMemberFragment : InjectableFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! below relies on that
     * order.
     */
    var binding: MemberListScreenBinding? = null
    val viewModel: AddMemberViewModel by viewModels()
    /**
     * Created once per fragment instance, so it and its selectedPosition outlive a destroyed and
     * recreated view.
     */
    val adapter = MemberListAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar setup
        setupToolbar(title = "Add Member")

        // Get arguments
        viewModel.assignmentId = arguments?.getInt("intent_ministry_assignment_id")
        viewModel.masterId     = arguments?.getInt("intent_ministry_master_id")
        arguments?.getInt("intent_ministry_id")

        // Load the ministry master detail
        viewModel.viewModelScope.launch {
            // Loading is posted first so the members observer can show progress before the IO call
            // finishes.
            viewModel.members.postValue(Resource2.Loading(null))
            // Runs quotaCoroutine off the main thread with the current masterId, then converts its
            // outcome into a Resource2.
            val quotaResource = withContext(Dispatchers.IO) { quotaCoroutine(viewModel.ministryRepository, viewModel.masterId) }.toResource()
            viewModel.members.postValue(quotaResource)
        }

        // Setup search listener
        binding!!.searchView.setOnQueryTextListener(NextGenSearchListener(this))

        // RecyclerView setup
        val recyclerView = binding!!.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // Action button
        binding!!.actionButton.setOnClickListener(NextGenActionClickListener(this))

        // Observers
        viewModel.members.observe(viewLifecycleOwner, ResultHandler(this))
        viewModel.saveState.observe(viewLifecycleOwner, MinistryPositionResultHandler(this))
        viewModel.submitState.observe(viewLifecycleOwner, ViewStateResultHandler(this))
        viewModel.position.observe(viewLifecycleOwner, NextGenStateHandler(this))
    }

    /** A tapped member row becomes the one picked: its divider shows and the add button follows [AddMemberViewModel.position]. */
    fun onItemSelected(holder: RecyclerView.ViewHolder, item: MinistryMemberPosition) {
        adapter.selectedPosition = holder.adapterPosition
        // Every row is rebound, so the previously picked row loses its selected look too.
        adapter.notifyDataSetChanged()
        viewModel.position.value = item
    }

    fun setSelectedCategory(selectedId: Int) {
        // Update UI
        with(binding!!.categoryContainer) {
            // Only a child whose id equals selectedId ends up selected; an id matching no child
            // deselects them all.
            repeat(childCount) { index ->
                val view = getChildAt(index) ?: throw IndexOutOfBoundsException()
                view.isSelected = view.id == selectedId
            }
        }

        // Update ViewModel; an id of 0 clears the position filter
        viewModel.selectedPositionId = when (selectedId) {
            0    -> null
            else -> selectedId
        }
        // For example, id 0 clears the filter and the reload queries by masterId; id 7 queries
        // position 7 with no master id, starting again from page 1.
        viewModel.resetAndLoad()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.member_list_screen, container, false)

        // Each required child is looked up by id; a missing one fails at once with a
        // NullPointerException naming the resource.
        val actionButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.action_button) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.action_button))

        val headerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.header_layout) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header_layout))

        // card_view is only checked for presence and is not kept in the binding.
        ViewBindings.findChildViewById<CardView>(view, R.id.card_view) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.card_view))

        val categoryScroll = ViewBindings.findChildViewById<HorizontalScrollView>(view, R.id.category_scroll) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.category_scroll))

        val categoryContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.category_container) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.category_container))

        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))

        val searchView = ViewBindings.findChildViewById<SearchView>(view, R.id.search_view) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.search_view))

        val infoText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.info_text) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.info_text))

        // The inflated root must be a ConstraintLayout, or this cast throws.
        this.binding = MemberListScreenBinding(view as ConstraintLayout, actionButton, headerLayout, categoryScroll, categoryContainer, recyclerView, searchView, infoText)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; any later binding!! access throws.
        binding = null
    }
}
