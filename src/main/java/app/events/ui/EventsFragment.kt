/*
 * Shows the events screen: a row of campus toggles, a highlights pager, a searchable,
 * pull-to-refresh list of events, and a toolbar item that opens the ticket list. onViewCreated
 * connects the list adapter and the scroll, refresh and search listeners to the view model. It
 * then observes the view model's events, campuses and filter-options results before asking it to
 * load the initial data. Choosing a campus and searching both reload events from page 1. The
 * binding exists only between onCreateView and onDestroyView, so every binding!! access must
 * happen while the view is alive.
 */
package app.events.ui

import app.util3.addScrollListenerWhileAttached
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.course3.EventDetailFragment
import app.databinding.CampusFilterBinding
import app.ticket.TicketListFragment
import app.ui.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.feature.common.ScreenNavigator
import app.ministry5.CampusListAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.eventfilter.EventFilterDialogFragment as EventFilterFragment
import app.ministry.assignment2.ResultObserver
import app.response.EventFilterResponse
import app.ministry.assignment2.StateObserver

@AndroidEntryPoint
class EventsFragment : BaseHiltFragment(), CourseListAdapter.CourseClickListener {

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.events_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the ticket item as handled; other items fall through to the
            // base class.
            R.id.action_my_tickets -> {
                navigationController.replaceScreen(TicketListFragment())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    val viewModel: EventListViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy.
     */
    var binding: CampusFilterBinding? = null
    lateinit var recentEventAdapter: CourseListAdapter

    lateinit var coursePagerAdapter: CoursePagerAdapter

    /** The highlights pager's adapter, built by the events result on each success with highlights. */
    var highlightPagerAdapter: PagerAdapter? = null

    /** The filter dialog opened last; the filter result hands it the chosen options. */
    @JvmField
    val stateHolder = MutableLiveData<EventFilterFragment>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = CampusFilterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(viewModel.screenTitle())

        // The adapter reports row taps back through this fragment's onCourseClick.
        recentEventAdapter = CourseListAdapter(Glide.with(requireContext()), this)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = recentEventAdapter

        // The listener is held only while the scroll view is attached to the window.
        binding!!.scrollView.addScrollListenerWhileAttached(PagingScrollListener(this))

        binding!!.swipeRefresh.setOnRefreshListener(HomeRefreshListener(this))
        binding!!.searchView.setOnQueryTextListener(SearchQueryListener(this))

        // Observed with viewLifecycleOwner so callbacks stop with the view, before binding becomes
        // null.
        // The filter result (campuses) builds the campus toggles; the events result fills the list
        // and the highlights pager.
        viewModel.events.observe(viewLifecycleOwner, Observer(ResultObserver<EventFilterResponse>(this, 2)))
        viewModel.campuses.observe(viewLifecycleOwner, Observer(StateObserver(this, 1)))
        // Each emission opens a new filter dialog that targets this fragment with request code 0.
        // The dialog is stored in stateHolder before show so the filter result can reach it.
        viewModel.filterOptions.observe(viewLifecycleOwner) {
            val fragment = EventFilterFragment()
            fragment.setTargetFragment(this, 0)
            stateHolder.value = fragment
            fragment.show(parentFragmentManager, EventFilterFragment::class.java.name)
        }

        // Loading starts only after every observer is attached, so the first results are not
        // missed.
        viewModel.loadInitialData()
    }

    /**
     * Selects only the toggle whose view id equals campusId, so toggle views must use campus ids
     * as their ids. For example, campusId 0 selects the "all" entry, stores null and reloads page
     * 1.
     */
    fun selectCategory(campusId: Int) {
        for (i in 0 until binding!!.categoryContainer.childCount) {
            val child = binding!!.categoryContainer.getChildAt(i)
            child.isSelected = child.id == campusId
        }

        // 0 is the "all campuses" entry
        viewModel.selectedCampusId = if (campusId == 0) null else campusId
        viewModel.loadEvents(page = 1)
    }

    inner class CoursePagerAdapter(
            val rm: RequestManager,
            val imageUrlList: List<Course>
    ) : PagerAdapter() {
        /** The pages' courses, as the page click reads them. */
        @JvmField val courses: List<Course> = imageUrlList

        /**
         * Inflates one banner per page and loads the course document's URL into it (null when the
         * course has no document). The inflated view itself is returned as the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view =
                    LayoutInflater.from(context)
                            .inflate(R.layout.layout_promo_banner, null)
            view.setOnClickListener(EventDetailClickListener(this, position, this@EventsFragment))
            val imageView = view.findViewById<ImageView>(R.id.image_view)
            val document = imageUrlList[position].document
            val url = document?.documentUrl
            rm.load(url).into(imageView!!)
            container.addView(view)
            return view
        }

        override fun getCount(): Int {
            return imageUrlList.size
        }

        /**
         * Pages are keyed by their own view, so equality with the instantiated view is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return `object` == view
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }
    }

    /**
     * A course with no id is sent as event_id -1, and from_external is always null from this
     * screen.
     */
    override fun onCourseClick(course: Course) {
        val courseId = course.id
        val bundle =
                bundleOf(
                        "event_id" to (courseId ?: -1),
                        "from_external" to null
                )
        val fragment = EventDetailFragment()
        fragment.arguments = bundle

        navigationController.replaceScreen(fragment)
    }
}
