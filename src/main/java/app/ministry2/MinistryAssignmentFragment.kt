/*
 * Shows a ministry's assignments for one date: a horizontal strip of dates and a vertical list of
 * assignment groups, both refilled by observers on a view model scoped to this fragment. onCreate
 * reads the ministry id and date from the arguments, derives month and year filters from that date
 * and starts the token and date loads before any view exists. onViewCreated then wires the lists,
 * the date sheet and the observers. The add button and openReplacementDialog both open
 * SeatSelectionFragment with the same argument keys, differing only in assignment_ids.
 */
package app.ministry2

import app.ui.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkin.ui.DatePickerSheet
import app.databinding.MinistryAssignmentListBinding
import app.ministry.assignment2.SeatSelectionFragment
import app.util3.parseIsoDate
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryAssignment
import id_.norrilor.android.feature.common.ScreenNavigator
import norrilor.android.feature.ministry.MinistryActivity
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class MinistryAssignmentFragment : BaseFragment() {

    private var _binding: MinistryAssignmentListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * since _binding is nulled when the view is destroyed.
     */
    val binding get() = _binding!!

    /**
     * ownerProducer returns this fragment, so the view model outlives each view and onCreate can
     * fill it before any view exists.
     */
    val assignmentViewModel: MinistryViewModel by viewModels(ownerProducer = { this })

    /**
     * Its callback is this fragment; it is created once per fragment and re-attached to the group
     * list on each view creation.
     */
    private val replacementAdapter = AssignmentGroupAdapter().apply { callback = this@MinistryAssignmentFragment }

    /** The group list's adapter, as the group observer reaches it. */
    val groupAdapter: AssignmentGroupAdapter get() = replacementAdapter

    lateinit var dateFormatter: FeatureViewModel

    private val assignmentAdapter: DateAdapter = DateAdapter().apply {
        fragment = this@MinistryAssignmentFragment
    }

    /** The date strip's adapter, as the dates observer reaches it. */
    val dateAdapter: DateAdapter get() = assignmentAdapter

    /**
     * Created on first use and kept for the fragment's life, while its LiveData is observed with
     * viewLifecycleOwner, so each new view adds a fresh observer.
     */
    val ministryViewModel: DatePickerSheet by lazy { DatePickerSheet() }

    var assignmentNavigator :MinistryAssignmentDialogFragment? = null

    /**
     * Set to the argument date, or now, in onCreate, then handed to the date sheet in
     * onViewCreated, so both start on the same date.
     */
    val calendar: Calendar = Calendar.getInstance()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Creates the view model before the toolbar and observers are set up
        assignmentViewModel
        setupToolbar("Ministry Assignment", invertColor = true)
        // Starts a new registration: the same keys as openReplacementDialog, with assignment_ids
        // null.
        binding.add.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("ministry_id", assignmentViewModel.filterId)
            bundle.putSerializable("ministry_assignment_date", assignmentViewModel.queryValue.value)
            bundle.putSerializable("assignment_ids", null)
            bundle.putSerializable("replacement_id", null)
            bundle.putSerializable("from_inbox", null)
            val ministryAssignmentFragment3 = SeatSelectionFragment()
            ministryAssignmentFragment3.arguments = bundle
            ScreenNavigator.replaceScreen(requireActivity(), ministryAssignmentFragment3)
        }

        // The month header opens the date sheet; the date picked there loads that month's dates.
        binding.dateText.setOnClickListener(ActionClickListener2(this, 0))
        // Every value the sheet's branch emits goes to a new ScreenStateCallback bound to this
        // fragment.
        ministryViewModel.branch.observe(viewLifecycleOwner) { ScreenStateCallback(this, 0)(it) }

        // Runs on each view creation, so the sheet is reset to the calendar's current date
        // whenever the view is rebuilt.
        ministryViewModel.date.value = calendar.time


        binding.assignDateList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = assignmentAdapter
        }

        binding.assignList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = replacementAdapter
        }

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        assignmentViewModel.lookupResult.value = null
        // An empty observer keeps users, and searchText below, active for the view's lifetime
        // without reacting to the values.
        assignmentViewModel.users.observe(viewLifecycleOwner) { }

        assignmentViewModel.dates.observe(viewLifecycleOwner, MinistryFlowObserver(this, 0))

        assignmentViewModel.roles.observe(viewLifecycleOwner, MinistryGroupObserver(this, 0))

        assignmentViewModel.searchText.observe(viewLifecycleOwner) { }

        // The picked date (from the arguments or the date strip) loads that date's assignments.
        assignmentViewModel.queryInput.observe(viewLifecycleOwner) { if (it != null) SearchQueryListener(this).invoke(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getInt gives 0 for a missing key when arguments exist; filterId is null only when there
        // are no arguments.
        assignmentViewModel.filterId = arguments?.getInt("intent_ministry_id")
        assignmentViewModel.queryInput.value = arguments?.getString("intent_date")
        // Reads queryValue, not the queryInput set just above; when it holds no value the current
        // date is used.
        val dateStr = assignmentViewModel.queryValue.value
        val date = if (dateStr != null) dateStr.parseIsoDate() else Date()
        calendar.time = date
        // Calendar.MONTH is zero-based, so a date in March gives 2 + 1 = 3; the year is stored
        // unchanged.
        assignmentViewModel.subFilterId = calendar.get(Calendar.MONTH) + 1
        assignmentViewModel.extraFilterId = calendar.get(Calendar.YEAR)
        // Both loads start before the observers exist; LiveData hands the latest dates and roles
        // to the observers added in onViewCreated.
        assignmentViewModel.loadToken()
        assignmentViewModel.loadDates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MinistryAssignmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be collected while the fragment itself stays
        // alive.
        _binding = null
    }

    /**
     * Joins the chosen assignments' ids with commas, so ids 4 and 9 give "4,9"; a null list sends
     * null, as the add button does. The date is the view model's current queryValue.
     */
    fun openReplacementDialog(selectedIds: ArrayList<MinistryAssignment>?) {
        val id = assignmentViewModel.filterId
        val date = assignmentViewModel.queryValue.value
        val assignmentIds = selectedIds?.map { it.id }?.joinToString(",")

        val bundle = Bundle()
        bundle.putSerializable("ministry_id", id)
        bundle.putSerializable("ministry_assignment_date", date)
        bundle.putSerializable("assignment_ids", assignmentIds)
        bundle.putSerializable("replacement_id", null)
        bundle.putSerializable("from_inbox", null)
        val ministryAssignmentFragment3 = SeatSelectionFragment()
        ministryAssignmentFragment3.arguments = bundle
        ScreenNavigator.replaceScreen(requireActivity(), ministryAssignmentFragment3)

    }

    // The group rows' buttons: respond to (or remove from) the open assignments through the
    // participant registration, open the assignments of an assigned group.
    fun respondToAll(assignments: ArrayList<MinistryAssignment>?) = openReplacementDialog(assignments)

    /** A group's View button: the assignment registration for all of the ministry's assignments on the date. */
    fun viewAll() = openReplacementDialog(null)

    fun removeAssignment(assignments: ArrayList<MinistryAssignment>?) = openReplacementDialog(assignments)

    /**
     * Both assign variants build a click listener over the group adapter with the program code and
     * assignments and fire it at once on the group list, so they need a live view.
     */
    fun assignGroup(programCode: String?, type: String?, assignments: ArrayList<MinistryAssignment>?) =
        AssignmentClickListener(replacementAdapter, programCode, assignments).onClick(binding.assignList)

    fun assignmentFragmentAssignGroup(programCode: String?, assignments: ArrayList<MinistryAssignment>?) =
        AssignmentClickListener(replacementAdapter, programCode, assignments).onClick(binding.assignList)

    override fun onResume() {
        super.onResume()
        // The cast requires the host to be MinistryActivity and throws otherwise; the red toolbar
        // lasts only while this screen is resumed.
        val mainActivity = (activity as MinistryActivity)
        mainActivity.binding.toolbar.toolbarContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_time_red)
    }

    override fun onPause() {
        super.onPause()
        // Restores the standard toolbar background as the screen leaves the foreground, so the
        // next screen does not keep the red one.
        val mainActivity = (activity as MinistryActivity)
        mainActivity.binding.toolbar.toolbarContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_toolbar)
    }

}
