/*
 * Shows one ministry assignment with three tabs that sit on pager pages 0, 1 and 2. onViewCreated
 * copies the screen arguments into the view model, starts loading the assignment and hands each
 * state to StateConsumer kind 1. The three select methods keep the tab highlights and the pager
 * page in step, whether a tab is tapped or PageChangeListener reports a swipe. The add menu item
 * opens an AssignmentDialogFragment, and its save callback goes to viewModel.save. The host must
 * be a MinistryActivity, whose toolbar background is swapped in onStart and put back in onStop.
 */
package app.ministry.assignment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ministry.StateConsumer
import id_.norrilor.android.data.model.MinistryAssignment
import kotlinx.coroutines.launch
import app.databinding.AssignmentDetailBinding
import app.ministry2.AssignmentDialogFragment
import app.ui.BaseFragment
import id_.norrilor.android.R
import norrilor.android.feature.ministry.MinistryActivity

class MinistryAssignmentFragment2 : app.hilt.InjectableScreenFragment() {

    /**
     * Scoped to this fragment, so it keeps its values across configuration changes.
     */
    private val viewModel: MinistryAssignmentListViewModel by viewModels()

    /** The assignment state the shared StateConsumer (kind 1) fills the header and tabs from. */
    val assignmentViewModel: MinistryAssignmentListViewModel get() = viewModel
    /**
     * Holds a value only from onCreateView to onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: AssignmentDetailBinding? = null
    val binding get() = _binding!!
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: MinistryPagerAdapter

    /**
     * Kept so that tapping add again while the dialog is still attached does not stack a second
     * dialog.
     */
    private var assignmentDialog: AssignmentDialogFragment? = null

    override fun onStart() {
        super.onStart()
        // The cast throws ClassCastException if the host activity is not a MinistryActivity.
        val mainActivity = activity as MinistryActivity
        mainActivity.binding.toolbarBinding.toolbarContainer.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.toolbar_background_ministry_assignment)
    }

    override fun onStop() {
        super.onStop()
        val mainActivity = activity as MinistryActivity
        mainActivity.binding.toolbarBinding.toolbarContainer.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.toolbar_background)
    }

     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AssignmentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Assignment Details", showBack = true)
        // With a bundle present, a missing key gives 0 for getInt and false for getBoolean; the
        // value is null only when arguments itself is null.
        viewModel.ministryMasterId =
            arguments?.getInt("intent_ministry_assignment_id")
        viewModel.ministryId =
            arguments?.getInt("intent_ministry_assignment_member_id")
        viewModel.isLeader =
            arguments?.getBoolean("intent_is_leader")
        viewModel.hasEnded =
            arguments?.getBoolean("intent_has_ended")
        viewModel.members =
            arguments?.getParcelableArrayList<MinistryAssignment>("intent_assignments") ?: arrayListOf()
        // Runs after ministryMasterId is set just above, because the load reads it.
        viewModel.viewModelScope.launch { viewModel.loadAssignment(viewModel.ministryMasterId) }
        // Makes onCreateOptionsMenu run again, so the add item's visibility follows this screen's
        // arguments.
        requireActivity().invalidateOptionsMenu()

        // Taps go through the select methods so that the highlight and the pager page change
        // together.
        binding.firstTab.setOnClickListener {
            selectFirstTab()
        }
        binding.secondTab.setOnClickListener {
            selectSecondTab()
        }
        binding.thirdTab.setOnClickListener {
            selectThirdTab()
        }

        // Bound to viewLifecycleOwner so no state reaches the view after onDestroyView clears the
        // binding.
        // The header, the Information/Members/Replacements tabs and errors follow the state.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            StateConsumer(this, 1).invoke(state)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Exactly one tab is marked selected and the pager follows; for example, selectSecondTab
     * leaves only secondTab selected and shows page 1.
     */
    fun selectFirstTab() {
        binding.firstTab.isSelected = true
        binding.secondTab.isSelected = false
        binding.thirdTab.isSelected = false
        binding.pager.currentItem = 0
    }

    fun selectSecondTab() {
        binding.firstTab.isSelected = false
        binding.secondTab.isSelected = true
        binding.thirdTab.isSelected = false
        binding.pager.currentItem = 1
    }

    fun selectThirdTab() {
        binding.firstTab.isSelected = false
        binding.secondTab.isSelected = false
        binding.thirdTab.isSelected = true
        binding.pager.currentItem = 2
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_add) {
            val members = viewModel.members
            // The trailing Unit gives the lambda the Unit-returning type that onSave needs,
            // whatever save returns.
            val listener = { assignment: api.response.Assignment,
                             startAt: String,
                             endAt: String,
                             questionerSubmitted: Boolean,
                             status: String ->
                        viewModel.save(assignment, startAt, endAt, questionerSubmitted, status)
                Unit
            }
            // A new dialog opens only if none was created or the last one is no longer added;
            // otherwise the tap does nothing, yet the item still counts as handled.
            if (assignmentDialog == null || assignmentDialog?.isAdded == false) {
                val isLeader = viewModel.isLeader
                val bundle = Bundle().apply {
                    putString("program_code", null)
                    putString("date", null)
                    // A null leader flag is passed as false.
                    putBoolean("is_leader", isLeader ?: false)
                    putParcelableArrayList("ministry_assignments", members)
                }
                assignmentDialog = AssignmentDialogFragment().apply {
                    arguments = bundle
                    this.onSave = listener
                }
                assignmentDialog?.show(parentFragmentManager, "assignment")
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_add, menu)
        // Checks the raw argument, not viewModel.members, so a screen opened without
        // intent_assignments hides the add item even though members became an empty list.
        menu.findItem(R.id.menu_add).isVisible = arguments?.getParcelableArrayList<MinistryAssignment>("intent_assignments") != null
    }

    /**
     * fragments and titles are parallel lists: index i in both describes page i.
     */
    class MinistryPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {

        private val fragments = ArrayList<Fragment>()
        private val titles = ArrayList<String>()

        /**
         * The order of calls sets the page positions, and the select methods expect pages 0 to 2.
         */
        fun addFragment(fragment: BaseFragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        override fun getCount(): Int { // Return total page
            return fragments.size
        }

        /**
         * A position at or past getCount throws IndexOutOfBoundsException.
         */
        override fun getItem(position: Int): Fragment { // Return fragment with respect to the position
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence { // Return tab title with respect to position
            return titles[position]
        }
    }
}
