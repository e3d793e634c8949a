/*
 * Runs the campus step of the "Assist Me to Join" flow. Selections from earlier steps (campuses,
 * groups, ministries, positions, requirements) arrive as parcelable lists in the arguments and are
 * copied into the view model before the campuses load. The load is launched in the view model's
 * scope and reports through campusState, which CampusStateObserver kind 0 renders into the list.
 * The list's adapter formats text with the injected Markwon. The button moves on to the ministry
 * list, and the back press first passes through CampusesExitConfirmCallback.
 */
package app.ministry5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ButtonRecyclerBinding
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryCampus
import id_.norrilor.android.data.model.MinistryGroup
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.MinistryRequirement
import io.noties.markwon.Markwon
import javax.inject.Inject
import kotlinx.coroutines.launch

class AssistMeCampusesFragment : ManagedFragment() {

    /**
     * Filled by injection before onViewCreated, where the adapter needs it.
     */
    @Inject
    lateinit var markwon: Markwon

    /**
     * Created anew in each onViewCreated, so it always belongs to the current view.
     */
    lateinit var campusAdapter: CampusListAdapter

    var binding: ButtonRecyclerBinding? = null

    val viewModel: MinistryViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonRecyclerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Assist Me to Join", showBackButton = true)

        // Each list is null when its key is absent.
        val savedCampuses = arguments?.getParcelableArrayList<MinistryCampus>("selected_campuses")
        val savedGroups = arguments?.getParcelableArrayList<MinistryGroup>("selected_groups")
        val savedMinistries = arguments?.getParcelableArrayList<Ministry>("selected_ministries")
        val savedPositions = arguments?.getParcelableArrayList<MinistryPosition>("selected_positions")
        val savedRequirements = arguments?.getParcelableArrayList<MinistryRequirement>("saved_requirements")

        // Only a list that was passed replaces the view model's list; it is cleared first so
        // entries are not duplicated.
        if (savedCampuses != null) {
            viewModel.selectedCampuses.clear()
            viewModel.selectedCampuses.addAll(savedCampuses)
        }

        if (savedGroups != null) {
            viewModel.selectedGroups.clear()
            viewModel.selectedGroups.addAll(savedGroups)
        }

        if (savedMinistries != null) {
            viewModel.selectedMinistries.clear()
            viewModel.selectedMinistries.addAll(savedMinistries)
        }

        if (savedPositions != null) {
            viewModel.selectedPositions.clear()
            viewModel.selectedPositions.addAll(savedPositions)
        }

        if (savedRequirements != null) {
            viewModel.savedRequirements.clear()
            viewModel.savedRequirements.addAll(savedRequirements)
        }

        // Load campuses
        viewModel.viewModelScope.launch { viewModel.loadCampuses() }

        // The campuses are loaded in viewModelScope, so the load continues if the view is
        // destroyed before it finishes.
        campusAdapter = CampusListAdapter(this, markwon)

        binding!!.list.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = campusAdapter
        }

        // The view model's selections are not added to this navigation.
        binding!!.button.apply {
            setOnClickListener {
                findNavController().navigate(AssistMeCampusesFragmentDirections.actionAssistMeFragment2ToMinistryListFragment2())
            }
        }

        // Registered with the view lifecycle, so the callback is removed when the view is
        // destroyed and a new view adds only one.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, CampusesExitConfirmCallback(this)
        )

        // 0 selects the AssistMeCampusesFragment branch. LiveData redelivers the latest state on observe,
        // so a load that finished early is still shown.
        viewModel.campusState.observe(viewLifecycleOwner, CampusStateObserver(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; binding!! throws until onCreateView runs again.
        binding = null
    }
}
