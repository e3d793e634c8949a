/*
 * Hosts the assignments screen: three RecyclerViews for ongoing, upcoming and history assignments,
 * fed by CoursesViewModel through AssignmentStateObserver. onViewCreated requests page 1 and
 * builds the adapters. It then attaches the scroll pagination listener, the swipe-refresh listener
 * and the observer, so states are handled only after the lateinit adapters exist. Tapping a row
 * reaches invoke or openAssignment, and both open AssignmentDetailFragment with the assignment id.
 * The helper classes read binding, the adapters and viewModel straight from this fragment.
 */
package app.assignment.ui

import app.util3.addScrollListenerWhileAttached
import android.os.Bundle
import id_.norrilor.android.data.model.ProgramAssignment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentAssignmentsBinding
import id_.norrilor.android.feature.common.ScreenNavigator

class AssignmentsFragment : BaseSessionHiltFragment(), CallbackFunction {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! on this screen assumes
     * the view exists.
     */
    var binding: FragmentAssignmentsBinding? = null
    lateinit var courseAssignmentOnGoingAdapter: AssignmentAdapter
    lateinit var courseAssignmentUpcomingAdapter: AssignmentAdapter
    lateinit var courseAssignmentHistoryAdapter: ProgramAdapter
    /**
     * Shared with AssignmentStateObserver and ScrollPaginationListener, which read and change its
     * page, hasMore and isLoading fields.
     */
    val viewModel: CoursesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAssignmentsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Assignments")

        // Requested before the adapters exist. The observer attached at the end of this method
        // handles the resulting states.
        viewModel.loadPage(1)

        binding!!.ongoingTitle.text = "Ongoing"
        binding!!.upcomingTitle.text = "Upcoming"
        binding!!.historyTitle.text = "History"

        // The fragment itself is passed to each adapter as the row-tap callback.
        courseAssignmentOnGoingAdapter = AssignmentAdapter(this)
        courseAssignmentUpcomingAdapter = AssignmentAdapter(this)
        courseAssignmentHistoryAdapter = ProgramAdapter(this)

        binding!!.ongoingList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AssignmentsFragment.courseAssignmentOnGoingAdapter
        }

        binding!!.upcomingList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AssignmentsFragment.courseAssignmentUpcomingAdapter
        }

        binding!!.historyList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = courseAssignmentHistoryAdapter
        }

        // Scrolling near the bottom of the scroll view loads the next page of history.
        binding!!.scrollView.addScrollListenerWhileAttached(ScrollPaginationListener(this@AssignmentsFragment))

        binding!!.swipeRefresh.setOnRefreshListener(RefreshRateListener(this))

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which
        // matches the span in which binding is non-null.
        viewModel.courses.observe(
            viewLifecycleOwner,
            AssignmentStateObserver(this@AssignmentsFragment)
        )
    }

    /** An ongoing or upcoming assignment row was tapped: its detail (an assignment without an id opens -1). */
    override fun invoke(assignment: ProgramAssignment) = showAssignmentDetail(assignment.id ?: -1)

    /** The history list's name for opening an assignment's detail. */
    fun openAssignment(assignmentId: Int) = showAssignmentDetail(assignmentId)

    /**
     * Passes the id under "course_assignment_id" as the detail fragment's arguments; a -1 from a
     * row without an id is passed through unchanged.
     */
    fun showAssignmentDetail(assignmentId: Int) {
        val bundle = Bundle().apply {
            putInt("course_assignment_id", assignmentId)
        }

        val fragment = AssignmentDetailFragment().apply {
            arguments = bundle
        }

        ScreenNavigator.navigateToScreen(requireActivity(), fragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

}
