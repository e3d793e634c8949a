/*
 * Loads the join-assistance screen: it copies any campus, group, ministry, position and
 * requirement lists passed in the arguments into this fragment's view model, starts loading campus
 * names, then wires the group list, buttons, back press and group-state observer. All list setup
 * runs in onViewCreated and reads the view model's selection lists. The view model is also where
 * the confirmation dialog and the listeners act. markwon must already be assigned when
 * onViewCreated builds the adapter.
 */
package app.ministry5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AssistMeBinding
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryCampus
import id_.norrilor.android.data.model.MinistryGroup
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.MinistryRequirement
import io.noties.markwon.Markwon
import kotlinx.coroutines.launch

class AssistMeFragment : GroupBaseFragment() {
    /**
     * Null outside the view's lifetime. It is cleared in onDestroyView so no view reference
     * outlives the view; reading binding while it is null throws.
     */
    private var _binding: AssistMeBinding? = null
    // Read non-null by the group-list observer (app.ministry2.GroupStateCallback); valid only
    // between onCreateView and onDestroyView.
    var binding: AssistMeBinding
        get() = _binding!!
        set(value) { _binding = value }

    /**
     * Built in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var groupAdapter: MinistryGroupAdapter
    /**
     * The owner producer returns this fragment, so the view model belongs to this fragment
     * instance and is not shared with the activity.
     */
    val viewModel: MinistryViewModel by viewModels({ this }, null)

    /**
     * Never assigned here, yet onViewCreated passes it to the adapter. It must be set before that
     * call or the lateinit read throws.
     */
    internal lateinit var markwon: Markwon

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = AssistMeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Assist Me to Join", showBackButton = true)
        // Each list is null when there are no arguments or the key is missing.
        val args = this.getArguments()
        val campuses: ArrayList<MinistryCampus>? =
            args?.getParcelableArrayList<MinistryCampus>("selected_campuses")
        val groups: ArrayList<MinistryGroup>? =
            args?.getParcelableArrayList<MinistryGroup>("selected_groups")
        val ministries: ArrayList<Ministry>? =
            args?.getParcelableArrayList<Ministry>("selected_ministries")
        val positions: ArrayList<MinistryPosition>? =
            args?.getParcelableArrayList<MinistryPosition>("selected_positions")
        val requirements: ArrayList<MinistryRequirement>? =
            args?.getParcelableArrayList<MinistryRequirement>("saved_requirements")

        val viewModel = this.viewModel

        // A missing list leaves the view model's current selection as it is. A present but empty
        // list clears it.
        if (campuses != null) {
            viewModel.selectedCampuses.clear()
            viewModel.selectedCampuses.addAll(campuses)
        }
        if (groups != null) {
            viewModel.selectedGroups.clear()
            viewModel.selectedGroups.addAll(groups)
        }
        if (ministries != null) {
            viewModel.selectedMinistries.clear()
            viewModel.selectedMinistries.addAll(ministries)
        }
        if (positions != null) {
            viewModel.selectedPositions.clear()
            viewModel.selectedPositions.addAll(positions)
        }
        if (requirements != null) {
            viewModel.selectedRequirements.clear()
            viewModel.selectedRequirements.addAll(requirements)
        }

        // Runs in the view model's scope, so the load is not cancelled by the view being
        // destroyed.
        viewModel.viewModelScope.launch(block = CampusNamesLoadBlock(viewModel))

        this.groupAdapter = MinistryGroupAdapter(this@AssistMeFragment, this.markwon)
        val recyclerView = this.binding!!.recycler
        recyclerView.setHasFixedSize(true)
        val context = recyclerView.getContext()
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setAdapter(this.groupAdapter)
        this.binding!!.saveButton.setOnClickListener(SaveSelectionClickListener(this@AssistMeFragment))
        this.binding!!.nextButton.setOnClickListener(NavigationClickListener(0, this@AssistMeFragment))
        // The layout also holds the ministries step's Back and Next (AssistMeMinistriesFragment's), which this step hides.
        this.binding!!.btnBack.visibility = View.GONE
        // View.GONE also frees their layout space, not just hiding them.
        this.binding!!.btnNext.visibility = View.GONE
        val activity = this.getActivity()
        // The callback is registered against the view lifecycle, so it is removed with the view.
        // It is enabled from the start and intercepts every back press with the exit confirmation.
        activity?.onBackPressedDispatcher?.addCallback(
            this.getViewLifecycleOwner(),
            ExitConfirmCallback(this@AssistMeFragment)
        )
        // Observing with the view lifecycle stops delivery before onDestroyView clears the
        // binding, which the observer reads as non-null.
        this.viewModel.groupStateLiveData.observe(
            this.getViewLifecycleOwner(),
            AssistMeGroupStateObserver(this@AssistMeFragment)
        )
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // From here until the next onCreateView, the binding getter throws.
        this._binding = null
    }
}
