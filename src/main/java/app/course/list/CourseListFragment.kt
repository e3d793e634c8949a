/*
 * Shows the user's classes in four lists (pending, ongoing, upcoming and all), and each list gets
 * the same items from one page response. onCreateView inflates the binding. onViewCreated then
 * sets the toolbar and section titles from the repository's course title, asks the view model for
 * page 1, builds the four adapters and observes the view model's courses. Each Success fills the
 * adapters, copies the response's facilitator flag into the view model and rebuilds the options
 * menu, whose history item depends on that flag. Taps open the program group screen for
 * facilitators and the class detail otherwise, and onDestroyView clears the binding.
 */
package app.course.list

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.assignment.ui.AssignmentsFragment
import app.course.detail.CourseDetailFragment
import app.databinding.CourseLayoutBinding
import app.course.list.AudioPlayerFragment as ScrollListener
import app.menu.LoadingIndicator
import app.tutorial.DrawerHost
import io.noties.markwon.Markwon as MarkdownRenderer
import app.course.CourseDetailFragment as ProgramGroupFragment
import app.response.CourseListResponse
import app.ui.setupToolbar
import course.history.CourseHistoryFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.course.CourseActivity
import kotlinx.coroutines.runBlocking
import app.menu.Resource2

/**
 * The deprecated calls used here include setTargetFragment and the no-argument Handler
 * constructor.
 */
@Suppress("DEPRECATION")
class CourseListFragment : Hilt_CourseListFragment(), CourseSectionAdapter.CourseClickListener {

    /**
     * Has to be set before onViewCreated runs, since the three section adapters receive it there;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var markwon: MarkdownRenderer
    /**
     * The four adapters are assigned only in onViewCreated when the binding exists, and the
     * courses observer reads all of them.
     */
    lateinit var pendingCourseAdapter: CourseSectionAdapter
    lateinit var ongoingCourseAdapter: CourseSectionAdapter
    lateinit var upcomingCourseAdapter: CourseSectionAdapter
    lateinit var normalCourseAdapter: CourseListAdapter
    /**
     * Non-null only between onCreateView and onDestroyView, so code that may run outside that
     * window reads it through a null check.
     */
    var binding: CourseLayoutBinding? = null

    val viewModel: CourseListViewModel by viewModels()

    /** The view model, for the shared dispatch handlers that call getViewModel(). */
    @JvmName("requireViewModel")
    fun getViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // runBlocking holds the main thread until the suspending title lookup returns.
        val title = runBlocking { viewModel.courseRepository.getCourseTitle() }
        setupToolbar(title = title)
        // Starts before the observer below is attached; LiveData keeps its latest value, so the
        // observer still receives the Loading state or the finished page once it registers.
        viewModel.loadPage(1)
        val vmTitle = runBlocking { viewModel.courseRepository.getCourseTitle() }
        // With a title of Courses, the four headers read Pending Courses, Ongoing Courses,
        // Upcoming Courses and All Courses.
        val pendingName = "Pending $vmTitle"
        val ongoingName = "Ongoing $vmTitle"
        val upcomingName = "Upcoming $vmTitle"
        val allName = "All $vmTitle"
        // The local copy lets the compiler smart-cast the mutable property to non-null for this
        // block.
        val binding = binding
        if (binding != null) {
            binding.pendingTitle.text = pendingName
            binding.ongoingTitle.text = ongoingName
            binding.upcomingTitle.text = upcomingName
            binding.allTitle.text = allName
            // The three section adapters differ only in their Section value and are later handed
            // the same list; the all list uses a separate adapter type.
            pendingCourseAdapter =  CourseSectionAdapter(this, CourseSectionAdapter.Section.PENDING, markwon)
            ongoingCourseAdapter =  CourseSectionAdapter(this, CourseSectionAdapter.Section.ONGOING, markwon)
            upcomingCourseAdapter =  CourseSectionAdapter(this, CourseSectionAdapter.Section.UPCOMING, markwon)
            normalCourseAdapter = CourseListAdapter(this)
            binding.pendingList.apply {
                setHasFixedSize(true)
                // Vertical, not reversed.
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = pendingCourseAdapter
            }
            binding.ongoingList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = ongoingCourseAdapter
            }
            binding.upcomingList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = upcomingCourseAdapter
            }
            binding.normalList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = normalCourseAdapter
            }
            val contentLayout = binding.contentLayout
            val vto = contentLayout.viewTreeObserver
            // The ScrollListener is told of every scroll change in the content layout's view tree
            // and receives both the binding and this fragment.
            vto.addOnScrollChangedListener(ScrollListener(binding, this))
            val refreshLayout = binding.refreshLayout
            // A swipe on the refresh layout goes to RefreshListener, and the spinner it shows is
            // turned off when a Success arrives.
            val refreshListener = RefreshListener(this)
            refreshLayout.setOnRefreshListener(refreshListener)
        }
        // Tied to the view lifecycle, so updates stop after onDestroyView and a recreated view
        // registers afresh.
        viewModel.courses.observe(viewLifecycleOwner) { listResource ->
            when (listResource) {
                is Resource2.Loading -> {
                    showLoading(true)
                }
                is Resource2.Success -> {
                    showLoading(false)
                    val data = listResource.data as CourseListResponse
                    // A missing item list becomes empty, so every adapter is cleared instead of
                    // keeping the previous page.
                    val items = data.getItems().orEmpty()
                    upcomingCourseAdapter.submitList(items)
                    pendingCourseAdapter.submitList(items)
                    ongoingCourseAdapter.submitList(items)
                    normalCourseAdapter.submitList(items)
                    // The History action shows for a facilitator: the menu is built again with the
                    // answer's flag.
                    viewModel.favorite = data.isFacilitator
                    // Makes the activity call onCreateOptionsMenu again, which reads the favorite
                    // value set just above.
                    requireActivity().invalidateOptionsMenu()
                    // Goes through the property with safe calls, so it does nothing once the
                    // binding has been cleared.
                    this@CourseListFragment.binding?.refreshLayout?.isRefreshing = false

                }
                is Resource2.Error -> {
                    showLoading(false)
                    // A throwable without a message is shown as an empty string.
                    val ex = listResource.throwable as Throwable
                    showError((ex.message).orEmpty())
                }
            }
        }
    }

    /** Loading dots over the lists while a page of classes is requested. */
    fun showLoading(show: Boolean) {
        // Does nothing when the view is gone.
        val content = binding?.contentLayout ?: return
        if (show) LoadingIndicator.addLoadingDots(content) else LoadingIndicator.removeLoadingDots(content)
    }

    override fun onCourseClick(course: Course) {
        // A null facilitator flag counts as false and takes the class detail branch.
        if (course.isFacilitator() == true) {
            val isHistory = false
            val programGroupId = course.facilitator?.programGroupId
            val args = Bundle().apply {
                putSerializable("is_history", isHistory)
                // May be null when the course has no facilitator record.
                putSerializable("program_group_id", programGroupId)
            }
            val fragment = ProgramGroupFragment().apply {
                arguments = args
            }
            ScreenNavigator.replaceScreen(
                navigationController = requireActivity(),
                newScreen = fragment,
                addToBackStack = false
            )
        } else {
            val args = bundleOf(
                "course_id" to (course.id ?: -1),
                "from_external" to null
            )
            val fragment = CourseDetailFragment().apply {
                arguments = args
                // Request code 1 lets the detail screen hand a result back to this fragment
                // through the target-fragment mechanism.
                setTargetFragment(this@CourseListFragment, 1)
            }
            ScreenNavigator.replaceScreen(
                navigationController = requireActivity(),
                newScreen = fragment,
                addToBackStack = false
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Throws ClassCastException if the host activity is not a CourseActivity.
        val appCompatActivity = activity as CourseActivity
        // The menu resource is inflated into the activity's toolbar, while the history item's
        // visibility is set on the menu passed in. Only a favorite of true shows that item; null
        // or false hides it.
        val toolbar = (appCompatActivity)
            .binding.toolbarLayout.toolbar
        (toolbar)
            .inflateMenu(R.menu.my_courses)
        (menu.findItem(R.id.action_history))
            ?.isVisible = viewModel.favorite == true
        val delayMs = 200.toLong()
        // The no-argument Handler posts to the current thread's looper, so each rebuild of the
        // menu, as after every Success, schedules another ShowcaseRunnable 200 ms later.
        Handler().postDelayed(ShowcaseRunnable(this, toolbar), delayMs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CourseLayoutBinding.inflate(inflater, container, false)
        // Stores the binding before returning its root so that onViewCreated finds it set.
        return binding.also { this@CourseListFragment.binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, showLoading and the refresh reset skip their work, and the fragment no
        // longer references the view.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        return when {
            // The sort action opens CourseHistoryFragment and the history action opens
            // AssignmentsFragment; both return true to mark the item handled, and other items go
            // to the default handling.
            itemId == R.id.action_sort_courses -> {
                ScreenNavigator.replaceScreen(
                    navigationController = requireActivity(),
                    newScreen = CourseHistoryFragment(),
                    addToBackStack = false
                )
                true
            }
            itemId == R.id.action_history -> {
                ScreenNavigator.replaceScreen(
                    navigationController = requireActivity(),
                    newScreen = AssignmentsFragment(),
                    addToBackStack = false
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Closes the showcase, remembers that it was seen and opens the facilitator screen.
    @Suppress("DEPRECATION")
    class FacilitatorShowcaseListener(
        private val fragment: CourseListFragment
    ) : DrawerHost.DrawerListener() {
        /**
         * requireActivity below throws IllegalStateException if the fragment is no longer attached
         * when the showcase is dismissed.
         */
        override fun onShowcaseDismissed(drawer: DrawerHost) {
            drawer.closeDrawer(true)
            val preferencesHelper = fragment.viewModel.preferencesHelper
            preferencesHelper.showCourseFacilitatorShowCase = false
            ScreenNavigator.replaceScreen(
                navigationController = fragment.requireActivity(),
                newScreen = AssignmentsFragment(),
                addToBackStack = false
            )
        }
    }
}
