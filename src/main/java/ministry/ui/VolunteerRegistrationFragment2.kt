/*
 * Shows the positions picked for a volunteer registration along with their requirements. On view
 * creation it copies the ministry, the selected positions and the saved requirements from the
 * arguments into the MinistryViewModel, replacing earlier lists. It then loads requirements,
 * builds the position list, and wires the submit button, back handler and requirements observer,
 * each tagged with code 1.
 */
package ministry.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.prayer.ui.BackPressCallback as FragmentBackPressedCallback
import app.databinding.VolunteerRegistrationBinding
import app.login.FragmentClickListener
import app.login.ResultHandler
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.MinistryRequirement

class VolunteerRegistrationFragment2 : VolunteerRegistrationFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses below assume they are called
     * only between those two.
     */
    var binding: VolunteerRegistrationBinding? = null

    var ministryAdapter: MinistryPositionFragment? = null
    lateinit var positionAdapter: PositionAdapter

    private val ownerLazy = lazy { this as ViewModelStoreOwner }
    /**
     * The view model is scoped to this fragment's own ViewModelStore, using its default factory
     * and creation extras, so it lives as long as the fragment rather than the activity.
     */
    override val viewModel: MinistryViewModel by ViewModelLazy(
        MinistryViewModel::class,
        { ownerLazy.value.viewModelStore },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: this.defaultViewModelProviderFactory
        },
        {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = VolunteerRegistrationBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Volunteer Registration", showBackButton = true)

        // Extract args
        val ministry = arguments?.getParcelable<Ministry>("ministry")
        val selected = arguments?.getParcelableArrayList<MinistryPosition>("selected_positions")
        val savedRequirements = arguments?.getParcelableArrayList<MinistryRequirement>("saved_requirements")

        if (ministry != null) {
            viewModel.selectedMinistry = ministry
        }
        // Lists are replaced only when the argument is present; a missing argument keeps whatever
        // the view model already holds.
        if (selected != null) {
            viewModel.selectedPositions.clear()
            viewModel.selectedPositions.addAll(selected)
        }
        if (savedRequirements != null) {
            viewModel.requirementsList.clear()
            viewModel.requirementsList.addAll(savedRequirements)
        }

        viewModel.loadRequirements()

        setupRecyclerView()
        binding!!.submitButton.setOnClickListener(FragmentClickListener(this, 1))

        // Registered with viewLifecycleOwner, so the callback is removed automatically when the
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            FragmentBackPressedCallback(this, 1)
        )

        // Observe requirements
        viewModel.requirements.observe(viewLifecycleOwner, Observer(ResultHandler(this, 1)))
    }

    private fun setupRecyclerView() {
        positionAdapter = ministry.ui.PositionAdapter(this)
        val rv = binding!!.positionList
        // Tells RecyclerView that adapter changes don't alter its own size, so it can skip
        // relayout of itself.
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = positionAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment instance
        // lives on.
        binding = null
    }
}
