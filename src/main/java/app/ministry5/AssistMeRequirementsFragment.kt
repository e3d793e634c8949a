/*
 * Runs the requirements step. It restores the selection lists from its arguments into a
 * MinistryViewModel and starts loadMinistryData. Updates on liveData go to AssistStateHandler,
 * while CampusRequirementAdapter draws the rows, using Markwon for their markdown text. The
 * on-screen back goes to MinistryClickListener, submit goes to RequirementsSubmitListener, and the
 * system back press asks for confirmation through RequirementsExitConfirmCallback.
 */
package app.ministry5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.AssistStateHandler
import app.databinding.AssistMeFormBinding
import app.ministry.ui.MinistryClickListener
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryCampus
import id_.norrilor.android.data.model.MinistryGroup
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.MinistryRequirement
import javax.inject.Inject
import io.noties.markwon.Markwon

class AssistMeRequirementsFragment : InjectedFragmentWithListCallback() {

    var binding: AssistMeFormBinding? = null
    /**
     * Nullable and assigned in onViewCreated; unlike binding, it is not reset in onDestroyView.
     */
    var campusAdapter: CampusRequirementAdapter? = null
    val viewModel: MinistryViewModel by viewModels()

    /**
     * Injected, and it must be set before onViewCreated, because the adapter takes it there.
     */
    @Inject
    lateinit var markwon: Markwon

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // also stores the binding before root is returned, so binding is already set when
        // onViewCreated runs.
        return AssistMeFormBinding.inflate(inflater, container, false)
            .also { this.binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Assist Me to Join", showBackButton = true)

        val selectedCampuses = arguments?.getParcelableArrayList<MinistryCampus>(
            "selected_campuses")
        val selectedGroups = arguments?.getParcelableArrayList<MinistryGroup>(
            "selected_groups")
        val selectedMinistries = arguments?.getParcelableArrayList<Ministry>(
            "selected_ministries")
        val selectedPositions = arguments?.getParcelableArrayList<MinistryPosition>(
            "selected_positions")
        val savedRequirements = arguments?.getParcelableArrayList<MinistryRequirement>(
            "saved_requirements")
        
        // Each list found in the arguments replaces the view model's list, even when it is empty;
        // a missing key keeps what the view model already holds.
        selectedCampuses?.let {
            viewModel.selectedCampuses.clear()
            viewModel.selectedCampuses.addAll(it)
        }

        selectedGroups?.let {
            viewModel.selectedGroups.clear()
            viewModel.selectedGroups.addAll(it)
        }

        selectedMinistries?.let {
            viewModel.selectedMinistries.clear()
            viewModel.selectedMinistries.addAll(it)
        }

        selectedPositions?.let {
            viewModel.selectedPositions.clear()
            viewModel.selectedPositions.addAll(it)
        }

        savedRequirements?.let {
            viewModel.selectedRequirements.clear()
            viewModel.selectedRequirements.addAll(it)
        }

        // Called after the restore above, so the load sees the restored selections.
        viewModel.loadMinistryData()
        
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and the
        // latest value is replayed when it is recreated.
        viewModel.liveData.observe(
            viewLifecycleOwner, AssistStateHandler(this, 1)
        )

        campusAdapter = CampusRequirementAdapter(this, markwon)
        binding!!.list.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = campusAdapter
        }

        binding!!.backButton.setOnClickListener(MinistryClickListener(this, 1))

        binding!!.submitButton
            .setOnClickListener(RequirementsSubmitListener(this))

        // Tied to viewLifecycleOwner, so it is removed with the view instead of piling up on each
        // recreation.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, RequirementsExitConfirmCallback(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
