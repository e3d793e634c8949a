package app.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.viewModels
import app.databinding.CompanionSelectBinding
import app.menu.Resource2 as Resource

class CompanionSelectFragment : HiltCompanionSelectFragment() {

    private var _binding: CompanionSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws on
     * the null binding.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = CompanionSelectBinding.inflate(inflater, container, false)
        return binding.root
    }
    val viewModel: ProgramTicketViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Select Companion")
        viewModel.ticket = arguments?.getParcelable("ticket")
        // getInt returns 0 when the key is missing, and the result is null only when there are no
        // arguments at all.
        viewModel.selectedId = arguments?.getInt("user_family_id")
        viewModel.pickUps = arguments?.getParcelableArrayList<EntryPersonResponse>("assigned_companions")
        viewModel.loadMeals()


        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = companionAdapter
        }

        binding.recyclerViewSelected.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = assignedAdapter
        }

        binding.swipeRefresh.setOnRefreshListener { viewModel.loadMeals() }
        binding.toolBar.setOnClickListener { backPressed() }
        viewModel.reset()

        // Observers are tied to viewLifecycleOwner, so they stop at onDestroyView, before the
        // binding is cleared.
        viewModel.result.observe(viewLifecycleOwner){
            screenState(it)
        }
        viewModel.message.observe(viewLifecycleOwner){
            showBanner(false, it)
        }
        viewModel.event.observe(viewLifecycleOwner){
            handleEventType()
        }
        viewModel.action.observe(viewLifecycleOwner){
            handleConfirm()
        }

    }


    private fun handleEventType() {
        viewModel.reset()
        navigateUp(CircleCheckInFragment.RESULT_NAME)
    }

    private fun handleConfirm() {
        viewModel.reset()
        // The pickups go back as a single-element list under the result key.
        navigateUp(CircleCheckInFragment.RESULT_NAME,  arrayListOf(viewModel.getPickups()))
    }

    fun screenState(state: Resource<MealResponse>?) {
        // Only Loading disables the view; Success, Error and null all re-enable it and hide the
        // snack.
        val loading = state is Resource.Loading
        if (loading) {
            hideKeypad()
            enableView(false)
            showSnack(loadingText = "Ready at: ...")
        } else {
            enableView(true)
            showSnack(false)
        }

        val data = when (state) {
            is Resource.Success -> state.data
            else -> null
        }

        // Only a Success with non-null data updates the lists and balance; errors keep the
        // previous contents.
        data?.also { load ->
            assignedAdapter.addAll(viewModel.assignedCompanions)
            binding.textLeft.text = "Meal Credits Balance: ${viewModel.availableCredits}"
            companionAdapter.submitList(load.meals?.toList() ?: listOf())
        }
    }

    /**
     * The adapters belong to the fragment, not the view, so they outlive onDestroyView and are
     * reattached on the next onViewCreated.
     */
    val companionAdapter = CompanionAdapter(fragment = this)
    val assignedAdapter =
        AssignedCompanionAdapter(fragment = this)

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

}
