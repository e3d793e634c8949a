/*
 * Runs the position step of the wizard. It copies the five selection lists from its arguments into
 * its own AssistMeViewModel, loads the positions of the chosen ministries for the chosen campuses,
 * and shows them in MinistryCampusAdapter as ministryData changes. The next, select and skip
 * buttons and the system back press are each handled by a separate listener built with this
 * fragment. positionDetail lets other classes reach the sheet currently shown over the form.
 */
package app.ministry5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import id_.norrilor.android.R
import app.dashboard.MinistryClickListener
import app.databinding.MinistryFormBinding
import app.ministry.assignment2.SelectionClickListener
import app.ministry.ui.MinistriesObserver
import app.ministry2.NavigationClickListener
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.data.model.Campus
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryGroup as MinistryGroupCampusxx
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.MinistryRequirement

class AssistMePositionsFragment : InjectedFragmentWithGlobalCallback() {
    var binding: MinistryFormBinding? = null
    private var companionAdapter: RecyclerView.Adapter<*>? = null

    /**
     * lateinit: it is assigned in onViewCreated before any button listener or the ministryData
     * observer that could reach it is attached.
     */
    lateinit var positionAdapter: MinistryCampusAdapter

    /** The position detail sheet shown over the form (one at a time). */
    @JvmField
    var positionDetail: PositionDetailSheet? = null

    val viewModel by viewModels<AssistMeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Assist Me to Join", showBackButton = true)


        // Retrieve the selected items from arguments
        val selectedCampuses = arguments?.getParcelableArrayList<Campus>("selected_campuses")
        val selectedGroups =
            arguments?.getParcelableArrayList<MinistryGroupCampusxx>("selected_groups")
        val selectedMinistries =
            arguments?.getParcelableArrayList<Ministry>("selected_ministries")
        val selectedPositions =
            arguments?.getParcelableArrayList<MinistryPosition>("selected_positions")
        val selectedRequirements = arguments?.getParcelableArrayList<MinistryRequirement>("saved_requirements")


        // Save the received selections into the ViewModel
        if (selectedCampuses != null) {
            // A list absent from the arguments keeps the view model's current contents, while a
            // present one, even empty, replaces them. These must be in place before
            // loadMinistryData, which joins the selectedCampuses and selectedMinistries ids into
            // its request. The groups, positions and requirements are only carried along for later
            // steps.
            viewModel.selectedCampuses.clear()
            viewModel.selectedCampuses.addAll(selectedCampuses)
        }
        if (selectedGroups != null) {
            viewModel.selectedGroups.clear()
            viewModel.selectedGroups.addAll(selectedGroups)
        }
        if (selectedMinistries != null) {
            viewModel.selectedMinistries.clear()
            viewModel.selectedMinistries.addAll(selectedMinistries)
        }
        if (selectedPositions != null) {
            viewModel.selectedPositions.clear()
            viewModel.selectedPositions.addAll(selectedPositions)
        }
        if (selectedRequirements != null) {
            viewModel.selectedRequirements.clear()
            viewModel.selectedRequirements.addAll(selectedRequirements)
        }

        // Now fetch the ministry data with the preloaded selection
        viewModel.loadMinistryData()


        positionAdapter = MinistryCampusAdapter(this@AssistMePositionsFragment)
        // binding!! is safe here only because the framework calls onCreateView, declared below,
        // before onViewCreated.
        binding!!.positionsList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = positionAdapter
        }


        binding!!.nextButton.setOnClickListener(NavigationClickListener(this, 1))
        binding!!.selectButton.setOnClickListener(SelectionClickListener(this, 1))
        binding!!.skipButton.setOnClickListener(MinistryClickListener(this, 1))

        // Register custom back press handling
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressedCallback(this,0))


        // Attached last, with the view lifecycle owner. The latest ministryData value is delivered
        // once the view is started, even if the load finished before this line.
        viewModel.ministryData.observe(viewLifecycleOwner, MinistriesObserver(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates ministry_form by resource id and then binds to it, which gives the same view
        // tree as MinistryFormBinding.inflate.
        val rootView = inflater.inflate(R.layout.ministry_form, container, false)
        binding = MinistryFormBinding.bind(rootView)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after destruction; anything still reading binding
        // after this point sees null.
        binding = null
    }
}
