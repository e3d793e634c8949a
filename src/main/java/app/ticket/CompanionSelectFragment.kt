package app.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.viewModels
import app.databinding.CompanionSelectBinding
import app.menu.Resource2 as Resource
import app.ministry2.GroupStateCallback
import app.ministry2.MinistryFlowObserver
import app.ministry2.ScreenStateCallback
import id_.norrilor.android.R
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar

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

    /** The screen's view model under the name the companion row click reads it by. */
    fun getPreferenceHelper(): ProgramTicketViewModel = viewModel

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
        // Adds a companion to the family member: FamilyUsersFragment, titled the same. (The add
        // button confirms the companion chosen in the list: ScreenStateCallback.)
        binding.root.findViewById<View>(R.id.add_companion_button)!!.setOnClickListener(OpenFamilyClickListener(this))
        viewModel.reset()

        // Observers are tied to viewLifecycleOwner, so they stop at onDestroyView, before the
        // binding is cleared.
        viewModel.result.observe(viewLifecycleOwner){
            ScreenStateCallback(this, 2)(it)
            // Only an answer brings the balance (its lists are drawn above).
            if (it !is Resource.Success<*>) return@observe
            binding.textLeft.text = "Meal Credits Balance: ${viewModel.availableCredits}"
        }
        viewModel.message.observe(viewLifecycleOwner){
            showBanner(false, it)
        }
        viewModel.event.observe(viewLifecycleOwner){
            GroupStateCallback(this, 2)(it)
        }
        viewModel.action.observe(viewLifecycleOwner, MinistryFlowObserver(this, 3))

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

    /**
     * The adapters belong to the fragment, not the view, so they outlive onDestroyView and are
     * reattached on the next onViewCreated.
     */
    val companionAdapter = PickUpTicketAdapter(this)
    val assignedAdapter =
        FamilyCompanionAdapter(this)

    private var loadingSnack: Snackbar? = null

    /** Leaves the screen as the system back does. */
    fun backPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** Shows a message (a result's message when given a result) in a short snackbar. */
    fun showBanner(isSuccess: Boolean, message: Any?) {
        val text = (message as? Resource<*>)?.message ?: message ?: return
        showSnackObject(text, if (isSuccess) "success" else "error")
    }

    /** Hands [result] back under [resultName] to the screen below and returns to it. */
    fun navigateUp(resultName: String, result: ArrayList<*>? = null) {
        parentFragmentManager.setFragmentResult(resultName, bundleOf(resultName to result))
        parentFragmentManager.popBackStack()
    }

    /** Hides the soft keyboard. */
    fun hideKeypad() {
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /** Lets the user use the lists and the refresh, or blocks them while loading. */
    fun enableView(enabled: Boolean) {
        binding.recyclerView.isEnabled = enabled
        binding.recyclerViewSelected.isEnabled = enabled
        binding.swipeRefresh.isEnabled = enabled
    }

    /** Shows [loadingText] in a snackbar that stays until hidden; show = false hides it. */
    fun showSnack(show: Boolean = true, loadingText: String? = null) {
        loadingSnack?.dismiss()
        loadingSnack = null
        if (show) {
            loadingSnack = Snackbar.make(binding.root, loadingText ?: "", Snackbar.LENGTH_INDEFINITE)
            loadingSnack?.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingSnack?.dismiss()
        loadingSnack = null
        // The binding is dropped so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

}
