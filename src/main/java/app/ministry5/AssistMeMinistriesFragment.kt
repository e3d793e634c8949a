/*
 * Runs the ministry step of the assist-me wizard. It restores the choices made so far from its
 * arguments into AssistMeViewModel, asks for the ministries that match the chosen campuses and
 * groups, and shows them in MinistryAdapter as ministryState changes. The on-screen Back goes to
 * OpenGroupSelectionListener, Next goes to AssistMeClickDispatcher, and the system back press goes
 * to BackPressHandler. binding is only valid between onCreateView and onDestroyView.
 */
package app.ministry5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AssistMeBinding
import id_.norrilor.android.data.model.Campus
import id_.norrilor.android.data.model.MinistryGroup as CampusGroup
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.MinistryRequirement as Requirement
import io.noties.markwon.Markwon
import javax.inject.Inject

class AssistMeMinistriesFragment : MinistryBaseFragment() {

    /**
     * Non-null only while the view exists; every binding!! below relies on onViewCreated running
     * after onCreateView has set it.
     */
    var binding: AssistMeBinding? = null

    val viewModel: AssistMeViewModel by viewModels()

    @Inject
    lateinit var markwon: Markwon

    lateinit var ministryAdapter: MinistryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = AssistMeBinding.inflate(inflater, parent, false)

        return binding!!.root

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        setupToolbar(title = "Assist Me to Join", showBackButton = true)

        // Each list found in the bundle replaces its view-model list wholesale, even when it is
        // empty. A missing key leaves that view-model list exactly as it was.
        arguments?.let { bundle ->

            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val campuses =

                bundle.getParcelableArrayList<Campus>("selected_campuses")

            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val groups =

                bundle.getParcelableArrayList<CampusGroup>("selected_groups")

            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val ministries =

                bundle.getParcelableArrayList<Ministry>("selected_ministries")

            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val positions =

                bundle.getParcelableArrayList<MinistryPosition>("selected_positions")

            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val savedRequirements =

                bundle.getParcelableArrayList<Requirement>("saved_requirements")

            campuses?.let {

                viewModel.selectedCampuses.clear()
                viewModel.selectedCampuses.addAll(it)

            }

            groups?.let {

                viewModel.selectedGroups.clear()
                viewModel.selectedGroups.addAll(it)

            }

            ministries?.let {

                viewModel.selectedMinistries.clear()
                viewModel.selectedMinistries.addAll(it)

            }

            positions?.let {

                viewModel.selectedPositions.clear()
                viewModel.selectedPositions.addAll(it)

            }

            savedRequirements?.let {

                viewModel.selectedRequirements.clear()
                viewModel.selectedRequirements.addAll(it)

            }

        }

        // Must come after the restore above. loadMinistries reads selectedCampuses and
        // selectedGroups when it builds its comma-joined id filters; for example, campuses with
        // ids 3 and 7 give the filter "3,7". Calling it earlier would query with the ids held
        // before the restore.
        viewModel.loadMinistries()

        ministryAdapter = MinistryAdapter(this, markwon)

        binding!!.rvMinistry.apply {

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)

            adapter = ministryAdapter

        }

        binding!!.btnBack.setOnClickListener(OpenGroupSelectionListener(this))

        binding!!.btnNext.setOnClickListener(AssistMeClickDispatcher(0, this))
        // The layout also holds the groups step's Back and Next (AssistMeFragment's), which this step hides.
        binding!!.saveButton.visibility = View.GONE
        binding!!.nextButton.visibility = View.GONE

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // is not stacked again when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(

            viewLifecycleOwner,

            BackPressHandler(this)

        )

        // Attached after the adapter is in place. LiveData still delivers a value posted before
        // this call once the view lifecycle is at least started, so a load that finished early is
        // not missed.
        viewModel.ministryState.observe(viewLifecycleOwner, MinistryStateObserver(this))

    }

    override fun onDestroyView() {

        super.onDestroyView()

        binding = null

    }

}
