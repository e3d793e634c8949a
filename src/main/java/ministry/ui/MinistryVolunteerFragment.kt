/*
 * Shows the volunteer requirements for the positions picked in a ministry. It first copies the
 * "ministry", "selected_positions" and "saved_requirements" arguments into the shared
 * MinistryViewModel. Each selected position becomes a MinistryRequirement row in
 * RequirementAdapter, and earlier saved answers whose id matches a row are copied into the
 * adapter's savedRequirements so those rows redraw. Buttons, back presses and the submit state
 * observer are handed to helper classes that get this fragment as host. The view binding is only
 * valid between onCreateView and onDestroyView.
 */
package ministry.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.MinistryClickListener
import app.databinding.MinistryVolunteerBinding
import app.listeners.ScreenClickListener
import app.login.StateHandler
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.MinistryRequirement
import javax.inject.Inject
import io.noties.markwon.Markwon

class MinistryVolunteerFragment : HiltMinistryFragment() {

    @Inject
    lateinit var markwon: Markwon

    /**
     * The viewModels delegate is kept as a Lazy. state reads .value, so helpers reach the view
     * model through this fragment's public property.
     */
    private val viewModel: Lazy<MinistryViewModel> = viewModels<MinistryViewModel>()

    private var adapter: RequirementAdapter? = null

    private var _binding: MinistryVolunteerBinding? = null
    /**
     * Throws when read outside the view lifecycle, because _binding is null there.
     */
    private val binding get() = _binding!!

    val state: MinistryViewModel get() = this.viewModel.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            title = "Volunteer Registration",
            showBackButton = true,
        )

        val ministry = arguments?.getParcelable<Ministry>("ministry")
        val positions = arguments?.getParcelableArrayList<MinistryPosition>("selected_positions")
        val savedRequirements = arguments?.getParcelableArrayList<MinistryRequirement>("saved_requirements")


        // Each argument overwrites its view model field only when present. Without arguments, the
        // view model keeps its current ministry, positions and answers.
        ministry?.let { state.selectedMinistry = it }
        positions?.let {
            state.selectedPositions.clear()
            state.selectedPositions.addAll(it)
        }

        savedRequirements?.let {
            state.requirementsList.clear()
            state.requirementsList.addAll(it)
        }

        // A new adapter is made for every view creation, with this fragment passed as its host.
        adapter = RequirementAdapter(this, markwon = markwon)

        binding.requirementsList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@MinistryVolunteerFragment.adapter
        }


        binding.primaryButton.setOnClickListener(
            ScreenClickListener(this, 1),
        )


        binding.secondaryButton.setOnClickListener(
            MinistryClickListener(
                host = this,
                type = 2,
            ),
        )

        // The submit's progress and answer (ConfirmSubmitListener's confirmation sends it).
        state.submitState.observe(viewLifecycleOwner, Observer(StateHandler(this, 1)))

        // Handle system back presses on this screen
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressCallback(
                fragment = this,
            ),
        )

        // If no ministry is selected, each missing part is interpolated as the text null.
        val title = "${state.selectedMinistry?.ministryCampus?.name} - ${state.selectedMinistry?.name}"
        binding.titleText.text = title

        val selectedPositions = state.selectedPositions
        // Every selected position gets a row, not only those with a requirement. The filter below
        // only decides between the empty message and the list.
        val requirements = selectedPositions.map { position ->
            MinistryRequirement(
                position.hasRequirement,
                position.id,
                position.name,
                position.description,
                "",
            )
        }
        val filtered = selectedPositions.filter {
            // The comparison with true treats a null hasRequirement as false.
            it.hasRequirement == true
        }

        // When no position has a requirement, the adapter is never filled, and the empty text
        // replaces the title.
        if (filtered.isEmpty()) {
            binding.emptyText.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
        } else {

            binding.emptyText.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            adapter?.let { adapter ->
                adapter.requirements.clear()
                adapter.requirements.addAll(requirements)
                adapter.notifyDataSetChanged()
            }

            // Load saved requirements after adapter is populated
            val savedRequirements = state.requirementsList
            // Compares every row with every saved answer, matching by id. For example, rows with
            // ids 4 and 7 and one saved answer for id 7 add that answer once and refresh index 1.
            // A duplicated saved id is added twice.
            adapter?.let { adapter ->
                adapter.requirements.forEachIndexed { index, requirement ->
                    for (saved in savedRequirements) {
                        if (saved.id == requirement.id) {
                            adapter.savedRequirements.add(saved)
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = MinistryVolunteerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // lives on.
        _binding = null
    }


}
