/*
 * Reads the replacement id and list kind from the arguments into the view model, shows only the
 * buttons that kind allows, then loads the replacement and renders it. Two view-model streams
 * drive the screen. positions carries the loaded replacement into loadReplacement, with loading
 * dots on the root. replacements carries the result of a button, showing a blocking dialog and
 * leaving the screen on success. Each button launches its task in the fragment's lifecycle scope,
 * and the load is launched last, after both observers are attached.
 */
package app.ministry.assignment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.databinding.ReplacementDetailBinding
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry.assignment.MinistryAssignmentModels.ReplacementKind
import app.ui.BaseFragment
import kotlinx.coroutines.launch

/**
 * One replacement request (swap or transfer) of an assignment, opened from the replacement lists
 * with the replacement id and the list it came from. A received request can be accepted or
 * declined, a sent one cancelled; the others are only shown.
 */
class ReplacementDetailFragment : app.hilt.InjectableScreenFragment() {

    /**
     * Scoped to this fragment, so it outlives a configuration change of the fragment but not the
     * fragment itself.
     */
    val viewModel: ReplacementViewModel by viewModels()

    private var _binding: ReplacementDetailBinding? = null

    /** Valid between onCreateView and onDestroyView (the shared detail observer reads it). */
    val binding: ReplacementDetailBinding get() = _binding!!

    /** The view model under the name the shared detail observer uses. */
    val replacementViewModel: ReplacementViewModel get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReplacementDetailBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Replacement")
        // The same argument fills both selectedPositionId and replacementId. A missing argument
        // leaves both null.
        viewModel.selectedPositionId = arguments?.getSerializable("intent_ministry_assignment_replacement_id") as Int?
        viewModel.replacementId = viewModel.selectedPositionId
        // A missing kind is null and matches neither case below, so all three buttons stay hidden.
        // For example, RECEIVED shows accept and decline, and REQUEST shows only cancel.
        viewModel.pendingFilter =
            arguments?.getSerializable("intent_ministry_assignment_replacement_action_type") as ReplacementKind?

        binding.acceptButton.isVisible = viewModel.pendingFilter == ReplacementKind.RECEIVED
        binding.declineButton.isVisible = viewModel.pendingFilter == ReplacementKind.RECEIVED
        binding.cancelButton.isVisible = viewModel.pendingFilter == ReplacementKind.REQUEST
        binding.acceptButton.setOnClickListener {
            lifecycleScope.launch { LoadReplacementsTask(viewModel).run() }
        }
        binding.declineButton.setOnClickListener {
            lifecycleScope.launch { LoadReplacementDetailsTask(viewModel).run() }
        }
        binding.cancelButton.setOnClickListener {
            lifecycleScope.launch { LoadReplacementListTask(viewModel).run() }
        }

        // These observers are tied to viewLifecycleOwner, so they stop before onDestroyView clears
        // _binding, and binding cannot throw inside them.
        viewModel.positions.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource2.Loading -> LoadingIndicator.addLoadingDots(binding.root)
                is Resource2.Success -> {
                    LoadingIndicator.removeLoadingDots(binding.root)
                    // A success with no data stores null, and loadReplacement then empties every
                    // field.
                    viewModel.replacement = resource.data?.ministryAssignmentReplacement
                    loadReplacement()
                }
                is Resource2.Error -> {
                    LoadingIndicator.removeLoadingDots(binding.root)
                    handleError(resource.throwable, binding.root, null)
                }
                else -> {}
            }
        })
        // An answered request closes the screen; a failed one shows its error.
        viewModel.replacements.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource2.Loading -> LoadingIndicator.showDialogForFragment(this)
                is Resource2.Success -> {
                    LoadingIndicator.dismissDialog()
                    // Pops the activity's back stack, returning to the previous entry once the
                    // request has been answered.
                    requireActivity().supportFragmentManager.popBackStack()
                }
                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    handleErrorWithDialog(resource.throwable, null)
                }
                else -> {}
            }
        })
        lifecycleScope.launch { LoadPositionsTask(viewModel).run() }
    }

    /** Shows the request stored in the view model's replacement. */
    fun loadReplacement() {
        val replacement = viewModel.replacement
        binding.typeText.text = replacement?.type
        binding.statusText.text = replacement?.status
        binding.requesterText.text = replacement?.ministryMember?.user?.fullName
        binding.positionText.text = replacement?.ministryPosition?.name
        binding.reasonText.text = replacement?.reason
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view's binding so the fragment holds no destroyed views. binding throws from
        // here until the next onCreateView.
        _binding = null
    }
}
