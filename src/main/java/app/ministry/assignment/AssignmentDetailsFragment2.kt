/*
 * Shows one ministry assignment. onViewCreated copies the fragment arguments into the view model,
 * starts the replacements load, attaches both lists and hides the card once the assignment has
 * ended. When a result arrives, the members adapter is refilled with at most ten entries. The
 * binding exists only between onCreateView and onDestroyView. Item actions open
 * ReplacementDetailFragment with the replacement id and kind.
 */
package app.ministry.assignment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentAssignmentDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.feature.common.ScreenNavigator

@AndroidEntryPoint
class AssignmentDetailsFragment2 : Hilt_AssignmentDetailsFragment2(), ReplacementAdapter2.ItemListener {
    // View Model
    val viewModel: AssignmentDetailsViewModel by viewModels()
    // Adapters
    val replacementsAdapter = ReplacementAdapter2(this)

    val membersAdapter = ReplacementAdapter2(this)

    /**
     * Set in onCreateView and cleared in onDestroyView, so the `!!` in onViewCreated holds only
     * while the view exists.
     */
    var binding: FragmentAssignmentDetailsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAssignmentDetailsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may stay alive, for example in
        // the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Assignment Details", showBack = true)
        // The ids must be in the view model before loadReplacementsList, which reads
        // ministryAssignmentId; getInt returns 0 for a missing key.
        arguments?.let {
            viewModel.ministryAssignmentId = it.getInt("intent_ministry_assignment_id")
            viewModel.ministryAssignmentMemberId = it.getInt("intent_ministry_assignment_member_id")
            viewModel.ministryId = it.getInt("intent_ministry_id")
            viewModel.ministryMasterId = it.getInt("intent_ministry_master_id")
            it.getBoolean("intent_is_leader")
            viewModel.hasEnded = it.getBoolean("intent_has_ended")
        }
        viewModel.loadReplacementsList()
        binding!!.apply {
            replacementsList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = replacementsAdapter
            }
            membersList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = membersAdapter
            }
            card.apply {
                // hasEnded is nullable, so null is treated as not ended and keeps the card
                // visible.
                if (viewModel.hasEnded == true)
                    visibility = View.GONE
                else
                    visibility = View.VISIBLE
            }
            // Opens the assignment form (a replacement request for this assignment).
            button.setOnClickListener(ClickHandler2(this@AssignmentDetailsFragment2, 0))
        }
        // Tied to viewLifecycleOwner, so no updates arrive after onDestroyView has nulled the
        // binding.
        viewModel.replacementsObservable.observe(viewLifecycleOwner) { resource ->
            resource.data?.data?.let {
                val members = ArrayList(it)
                membersAdapter.members.clear()
                // Keeps the first ten results. With 14 entries, dropLast(4) leaves 10; with 7
                // entries, all 7 are added.
                if (members.size < 10)
                    membersAdapter.members.addAll(ArrayList(members))
                else
                    membersAdapter.members.addAll(ArrayList(members.dropLast(members.size - 10)))
                membersAdapter.notifyDataSetChanged()

            }
        }
    }

    /**
     * Called through ReplacementAdapter2.ItemListener. Both values go in as Serializable, so a
     * null id or kind is stored as null.
     */
    override fun onItemAction(
        replacementId: Int?,
        actionType: MinistryAssignmentModels.ReplacementKind?
    ) {
        ScreenNavigator.navigateScreen(requireActivity(), ReplacementDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable("intent_ministry_assignment_replacement_id", replacementId)
                putSerializable("intent_ministry_assignment_replacement_action_type", actionType)
            }
        })
    }
}
