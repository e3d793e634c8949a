/*
 * Shows a summary, in two lists, of the campus, group, ministry, position and requirement
 * selections received as arguments. onCreate copies those argument lists into MinistryViewModel
 * and asks it to load data. onViewCreated then wires up the lists, click listeners, back handling
 * and two LiveData observers, each of them given this fragment. binding is non-null only between
 * onCreateView and onDestroyView.
 */
package app.ministry5

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AssistSummaryBinding
import app.ministry.assignment2.ResultObserver
import app.ministry.ui.ActionClickListener
import app.ministry.ui.FilterClickListener
import app.ministry.ui.MinistryDetailClickListener
import app.ministry.ui.StateObserver
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryCampus
import id_.norrilor.android.data.model.MinistryGroup
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.MinistryRequirement

class RequirementsFragment : InjectedFragmentWithActionCallback() {
    /**
     * viewModels scopes it to this fragment, so the stored selections survive configuration
     * changes.
     */
    val viewModel by viewModels<MinistryViewModel>()

    var binding: AssistSummaryBinding? = null

    /**
     * The adapters are created once per fragment, so they outlive view recreation and are
     * reattached to the new lists in onViewCreated.
     */
    val summaryAdapter = SummaryAdapter()
    val positionAdapter = CampusAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get selections from arguments
        val selectedCampuses = arguments?.getParcelableArrayList<MinistryCampus>("selected_campuses")
        val selectedGroups = arguments?.getParcelableArrayList<MinistryGroup>("selected_groups")
        val selectedMinistries = arguments?.getParcelableArrayList<Ministry>("selected_ministries")
        val selectedPositions = arguments?.getParcelableArrayList<MinistryPosition>("selected_positions")
        // Requirements use the saved_requirements key, unlike the selected_ keys of the other four
        // lists.
        val selectedRequirements = arguments?.getParcelableArrayList<MinistryRequirement>("saved_requirements")

        // Store them in viewModel
        selectedCampuses?.let {
            // A list is replaced only when its argument exists. A missing key keeps what the view
            // model already holds, while an empty list clears it.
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

        selectedRequirements?.let {
            viewModel.selectedRequirements.clear()
            viewModel.selectedRequirements.addAll(it)
        }

        // Called after every selection list is stored, and called again on each onCreate,
        // including when the fragment is recreated.
        viewModel.loadMinistryData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.assist_summary, container, false).also {
            binding = AssistSummaryBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Assist Me to Join", showBackButton = true)

        // onCreateView has just set binding, so the assertion holds here.
        val binding = binding!!

        binding.summaryList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = summaryAdapter
        }

        binding.positionList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = positionAdapter
        }

        binding.detailIcon.setOnClickListener(MinistryDetailClickListener(this))
        binding.filterIcon.setOnClickListener(FilterClickListener(this))

        binding.actionButton.setOnClickListener(ActionClickListener(this))

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and does not pile up across view recreation.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressCallback(this))

        // Both observers follow the view lifecycle, so updates stop once the view is destroyed and
        // binding is cleared.
        viewModel.viewState.observe(viewLifecycleOwner, Observer(StateObserver(this)))
        viewModel.viewResult.observe(viewLifecycleOwner, Observer(ResultObserver(this)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
