/*
 * Dialog that lets the user search member positions and pick one. On view creation it copies the
 * assignment arguments into the view model and starts the first search. It then wires up the
 * search view, the list, the button and two LiveData observers. Search results and the selected
 * position come back through those observers.
 */
package app.ministry4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActionButtonBinding
import androidx.lifecycle.Observer
import app.pin.StateObserver
import inbox.InboxStateHandler

/**
 * Screen for searching ministry members and picking one for a ministry assignment.
 */
class SelectMemberFragment : HiltBaseDialogFragment() {

	val viewModel by viewModels<SelectMemberViewModel>()
	val adapter = SelectMemberAdapter(fragment = this)
	var binding: ActionButtonBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = ActionButtonBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Setup Toolbar!
		setupToolbar("Select Member")

		// Load and retrieve bundle arguments for initial search parameter.
		val arguments = arguments
		// Bundle.getInt yields 0 for a missing key, so these filters are null only when no
		// arguments bundle was set at all.
		viewModel.memberId = arguments?.getInt("intent_ministry_assignment_member_id")
		viewModel.assignmentId = arguments?.getInt("intent_ministry_assignment_id")
		arguments?.getInt("intent_ministry_id")
		viewModel.ministryMasterId = arguments?.getInt("intent_ministry_master_id")

		// Trigger initial data retrieval.
		SelectMemberViewModel.search(viewModel)

		// Search View Control
		binding!!.searchView.setOnQueryTextListener(SearchQueryListener(this))

		// Recycler View Initialization
		with(binding!!.recyclerView) {
			setHasFixedSize(true)
			layoutManager = LinearLayoutManager(requireContext())
			adapter = this@SelectMemberFragment.adapter
		}

		// Button Control
		binding!!.button.setOnClickListener(DispatchClickListener(this))

		// State Processing
		viewModel.searchResultView.observe(viewLifecycleOwner, InboxStateHandler(this))
		viewModel.selectedPositionView.observe(viewLifecycleOwner, Observer(StateObserver(this, 2)))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Clearing the binding drops the view references, so the binding!! calls above are only
		// valid between onCreateView and this point.
		binding = null
	}
}
