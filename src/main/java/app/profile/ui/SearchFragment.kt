/*
 * Shows a search screen whose results fill eight RecyclerView lists, each with its own adapter.
 * The adapters are built in onViewCreated on top of a view binding that exists only between
 * onCreateView and onDestroyView. Queries go from SearchQueryListener to performSearch, which
 * stores the query in DashboardViewModel and starts runSearch. The view model's LiveData then feed
 * the profile, history and result handlers, and every emission of searchQueryView resets the tabs
 * to the all view. Taps on prayer, praise, class, event and ministry items first pass a
 * phone-verification gate built from the "home" feature group and the loaded user. If the gate
 * passes, they open a detail screen; if not, they offer to go to the profile.
 */
package app.profile.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.course.detail.CourseDetailFragment
import app.course.list.CourseSectionAdapter
import app.databinding.FragmentSearch2Binding
import androidx.navigation.fragment.findNavController
import app.course3.EventDetailFragment
import app.events.ui.CourseListAdapter
import app.home.HomeAdapter
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.Ministry
import id_.norrilor.android.data.model.PrayerPraise
import id_.norrilor.android.feature.common.ScreenNavigator
import norrilor.android.feature.ministry.MinistryActivity
import id_.norrilor.android.feature.prayerpraise.history.PrayerPraiseDetailActivity
import kotlinx.coroutines.launch
import io.noties.markwon.Markwon as MarkdownRenderer
import app.fragments.ministry.MinistryAdapter
import app.files.vm.NextGenAdapter
import app.prayer.ui.PrayerPraiseAdapter
import app.prayer.ui.PrayerPraiseType
import app.smallgroup2.SmallGroupSearchAdapter
import app.menu.Resource2
import app.ministry.StateConsumer
import app.ministry7.StateUpdateHandler
import app.onboarding.StateObserver
import app.response.SearchHistoryResponse
import app.response.SearchResponse
import id_.norrilor.android.data.model.User
class SearchFragment : HiltProfileFragmentBase(), PrayerPraiseAdapter.PraiseClickListener, CourseListAdapter.CourseClickListener, CourseSectionAdapter.CourseClickListener, MinistryAdapter.OnMinistryClickListener {

    /**
     * Must be assigned before onViewCreated runs, because the course adapter is built with it
     * there. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var markwon: MarkdownRenderer
    /**
     * All eight adapters are created anew in each onViewCreated, so they belong to the current
     * view, not to the fragment instance.
     */
    lateinit var eventsAdapter: HomeAdapter
    lateinit var brideTorAdapter: PrayerPraiseAdapter
    lateinit var praiseReportAdapter: PrayerPraiseAdapter
    lateinit var ministryAdapter: CourseListAdapter
    lateinit var courseAdapter: CourseSectionAdapter
    lateinit var memberAdapter: MinistryAdapter
    lateinit var nextGenAdapter: SmallGroupSearchAdapter
    lateinit var userAdapter: NextGenAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * tree after its view is gone.
     */
    private var _b: FragmentSearch2Binding? = null
    /**
     * The non-null assertion throws NullPointerException if any code reaches the views before
     * onCreateView or after onDestroyView.
     */
    private val b get() = _b!!

    /** The binding under the name the search handlers reach it by (null outside the view's lifetime). */
    val binding: FragmentSearch2Binding? get() = _b

    /** The binding as the search handlers require it (throws outside the view's lifetime). */
    fun requireBinding(): FragmentSearch2Binding = b

    /** The navigation controller of the host, which holds the profile destination. */
    private val navController get() = findNavController()

    /** Runs a search for [search] on this screen (the search field's listener calls it). */
    fun performSearch(search: String) = performSearch(this, search)

    /** Opens the profile, where the phone number is verified (the answer to the verification prompt). */
    fun openPhoneVerification() {
        // The same destination that every verification dialog's confirm action navigates to.
        navController.navigate(id_.norrilor.android.R.id.nav_profile)
    }

    /** The signed-in user, kept for the feature checks (app.ministry.StateConsumer's branch 3). */
    fun updateProfile(user: User?) = StateConsumer(this, 3).invoke(user)

    /** The search history: shown as chips (StateUpdateHandler's branch 1). */
    fun handleStateView(state: Resource2<SearchHistoryResponse>) = StateUpdateHandler(this, 1).invoke(state)

    /** The search results: filled into the sections (app.onboarding.StateObserver's search branch). */
    fun handleEventStateView(state: Resource2<SearchResponse>) = StateObserver(this, 2).invoke(state)
    /**
     * Renames the JVM getter, because otherwise the property's generated getViewModel() would
     * clash with the explicit getViewModel() function below.
     */
    @get:JvmName("viewModelProperty")
    val viewModel by viewModels<DashboardViewModel>()

    /** The view model, the activity and the feature check as the search handlers call for them. */
    fun getViewModel(): DashboardViewModel = viewModel

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this is
     * only usable while attached.
     */
    val hostActivity get() = requireActivity()

    /**
     * The same verification gate as shouldShowFeature, exposed under this name for callers outside
     * the fragment.
     */
    fun isTaken(requireVerified: Boolean?): Boolean = shouldShowFeature(requireVerified)

    /** The same phone-verification gate, under the name the devotion shortcut (ClickHandler2) calls. */
    fun canAccessFeature(requireVerified: Boolean?): Boolean = shouldShowFeature(requireVerified)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Search")
        eventsAdapter = HomeAdapter(Glide.with(this))
        // setHasFixedSize(true) tells each list that content changes do not change its own size,
        // which lets it skip requesting a relayout on updates.
        b.rvEvents.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFragment.eventsAdapter
        }
        // Prayer requests and praise reports share one adapter class, told apart only by the type
        // given here. onPraiseClick receives a type and uses it to choose the feature passed on.
        brideTorAdapter = PrayerPraiseAdapter(PrayerPraiseType.PRAYER_REQUEST, this)
        b.rvPrayerRequests.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFragment.brideTorAdapter
        }
        praiseReportAdapter = PrayerPraiseAdapter(PrayerPraiseType.PRAISE_REPORT, this)
        b.rvPraiseReports.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFragment.praiseReportAdapter
        }
        ministryAdapter = CourseListAdapter(Glide.with(this), this)
        b.rvMinistries.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFragment.ministryAdapter
        }
        // Uses markwon, so that field must already be set at this point.
        courseAdapter = CourseSectionAdapter(
                this,
                CourseSectionAdapter.Mode.DEFAULT,
                markwon
        )
        b.rvCourses.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFragment.courseAdapter
        }
        memberAdapter = MinistryAdapter(Glide.with(this), this)
        b.rvMembers.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFragment.memberAdapter
        }
        nextGenAdapter = SmallGroupSearchAdapter(this)
        b.rvNextGen.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFragment.nextGenAdapter
        }
        userAdapter = NextGenAdapter(this)
        b.rvUsers.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFragment.userAdapter
        }

        // The listener holds this fragment and reaches the view model through performSearch.
        b.searchView.setOnQueryTextListener(SearchQueryListener(this))
        viewModel.run {
            // Runs in the view model's scope, so it outlives this view. Until it finishes,
            // viewModel.user may be null; shouldShowFeature then sees no verification flag and
            // lets every tap through.
            viewModelScope.launch { loadUser() }
            // The observer with an empty body still keeps featureGroups active for the view's
            // lifetime. The click handlers read its value directly rather than through this
            // callback.
            featureGroups.observe(viewLifecycleOwner) { }
            profileLiveData.observe(viewLifecycleOwner, ::updateProfile)
            profileStateView.observe(viewLifecycleOwner, ::handleStateView)
            eventStateView.observe(viewLifecycleOwner, ::handleEventStateView)
            // Whatever the emitted value is, the screen returns to tab 0, showing every section
            // that has data.
            searchQueryView.observe(viewLifecycleOwner) { updateTabSelection(0) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _b = FragmentSearch2Binding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so nothing can reach the destroyed views through b. Any later use of
        // b throws.
        _b = null
    }

    override fun onClassClick(course: Course) {
        // Falls back to an empty list when featureGroups has no value yet or has no "home" group.
        // featureItem then becomes null and the gate lets the tap through.
        val features = viewModel.featureGroups.value?.find { it.title == "home" }?.features ?: ArrayList()
        val featureItem = features.find{it.title == "class"}
        if (shouldShowFeature(featureItem?.isVerifPhone)) {
            // A course without an id is still opened, with -1 passed as course_id.
            val courseId = course.id ?: -1
            val bundle = Bundle().apply {
                putSerializable("course_id", courseId)
                putSerializable("from_external", true)
            }
            ScreenNavigator.replaceScreen(requireActivity(), CourseDetailFragment().apply { arguments = bundle }, addToBackStack = false)
        } else {
            showConfirmationDialog(
                "Phone Number Verification",
                "To participate in classes, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                onConfirm = { navController.navigate(id_.norrilor.android.R.id.nav_profile) }
            )
        }
    }

    /**
     * Handles course taps from the list adapter but gates them by the "event" feature and opens
     * the event detail screen, passing the course id under "event_id".
     */
    override fun onCourseClick(course: Course) {
        val features = viewModel.featureGroups.value?.find { it.title == "home" }?.features ?: ArrayList()
        val featureItem = features.find{it.title == "event"}
        if (shouldShowFeature(featureItem?.isVerifPhone)) {
            val eventId = course.id ?: -1
            val bundle = Bundle().apply {
                putSerializable("event_id", eventId)
                putSerializable("from_external", true)
            }
            ScreenNavigator.replaceScreen(requireActivity(), EventDetailFragment().apply { arguments = bundle }, addToBackStack = false)
        } else {
            showConfirmationDialog(
                "Phone Number Verification",
                "To participate in events, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                onConfirm = { navController.navigate(id_.norrilor.android.R.id.nav_profile) }
            )
        }
    }

    /**
     * Gated by the "ministry" feature. When the gate passes, it starts MinistryActivity with the
     * ministry's id and name and null as the third argument.
     */
    override fun onMinistryClick(ministry: Ministry) {
        val features = viewModel.featureGroups.value?.find { it.title == "home" }?.features ?: ArrayList()
        val featureItem = features.find{it.title == "ministry"}
        if (shouldShowFeature(featureItem?.isVerifPhone)) {
            startActivity(MinistryActivity.newIntent(requireContext(),
            ministry.id, ministry.name, null))
        } else {
            showConfirmationDialog(
                "Phone Number Verification",
                "To participate in ministry, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                onConfirm = { navController.navigate(id_.norrilor.android.R.id.nav_profile) }
            )
        }
    }

    /**
     * Despite its name, bundle is an Intent; it carries the tapped item and the feature that the
     * view model returns for the given type.
     */
    override fun onPraiseClick(praise: PrayerPraise, prayerPraiseType: PrayerPraiseType) {
        val features = viewModel.featureGroups.value?.find { it.title == "home" }?.features ?: ArrayList()
        val featureItem = features.find{it.title == "prayer"}
        if (shouldShowFeature(featureItem?.isVerifPhone)) {
            val bundle = Intent(activity, PrayerPraiseDetailActivity::class.java).apply {
                putExtra("item", praise)
                putExtra("feature", viewModel.getFeature(prayerPraiseType))
            }
            startActivity(bundle)
        } else {
            showConfirmationDialog(
                "Phone Number Verification",
                "To participate in prayer or praise, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                onConfirm = { navController.navigate(id_.norrilor.android.R.id.nav_profile) }
            )
        }
    }

    /**
     * Hides every child of sectionContainer and deselects every tab, then shows only what position
     * asks for. Position 0 shows each of seven sections only when its view-model list is
     * non-empty. Positions 1 to 7 show one section even if its list is empty. A null or any other
     * value leaves everything hidden and no tab selected.
     */
    fun updateTabSelection(position: Int?) {
        b.sectionContainer.children.forEach {
            it.visibility = View.GONE
        }
        b.tabContainer.children.forEach {
            it.isSelected = false
        }
        when (position) {
            0 -> {
                b.sectionPrayerRequests.visibility = if (viewModel.prayerRequests.isNullOrEmpty())
                    View.GONE
                else
                    View.VISIBLE
                b.sectionPrayerPraises.visibility = if (viewModel.prayerPraises.isNullOrEmpty())
                    View.GONE
                else
                    View.VISIBLE
                b.sectionCourses.visibility = if (viewModel.courses.isNullOrEmpty())
                    View.GONE
                else
                    View.VISIBLE
                b.sectionEnrolledCourses.visibility = if (viewModel.enrolledCourses.isNullOrEmpty())
                    View.GONE
                else
                    View.VISIBLE
                b.sectionMinistries.visibility = if (viewModel.ministries.isNullOrEmpty())
                    View.GONE
                else
                    View.VISIBLE
                b.sectionEvents.visibility = if (viewModel.events.isNullOrEmpty())
                    View.GONE
                else
                    View.VISIBLE
                b.sectionNextGenMembers.visibility = if (viewModel.nextGenMembers.isNullOrEmpty())
                    View.GONE
                else
                    View.VISIBLE
                b.tabAll.isSelected = true
            }
            1 -> {
                b.sectionPrayerRequests.visibility = View.VISIBLE
                b.tabPrayerRequests.isSelected = true
            }
            2 -> {
                b.sectionPrayerPraises.visibility = View.VISIBLE
                b.tabPrayerPraises.isSelected = true
            }
            3 -> {
                b.sectionCourses.visibility = View.VISIBLE
                b.tabCourses.isSelected = true
            }
            4 -> {
                b.sectionEnrolledCourses.visibility = View.VISIBLE
                b.tabEnrolledCourses.isSelected = true
            }
            5 -> {
                b.sectionMinistries.visibility = View.VISIBLE
                b.tabMinistries.isSelected = true
            }
            6 -> {
                b.sectionEvents.visibility = View.VISIBLE
                b.tabEvents.isSelected = true
            }
            7 -> {
                b.sectionNextGenMembers.visibility = View.VISIBLE
                b.tabNextGenMembers.isSelected = true
            }
        }
    }

    // Blocks only when the feature requires a verified phone, the phone is unverified and the user has no memberships.
    fun shouldShowFeature(requireVerified: Boolean?): Boolean {
        // Null at any level counts as not blocking. With no user, isVerified is null, so the final
        // check passes.
        val user = viewModel.user
        val isVerified = user?.isPhoneVerified
        // Any membership or role lifts the block. For example, requireVerified = true,
        // isPhoneVerified = false and one small group membership give count 1, so this returns
        // true.
        val count = (user?.smallGroupMembers?.size ?: 0) + (user?.userRoles?.size ?: 0) + (user?.ministryMembers?.size ?: 0) + (user?.nextGenMembers?.size ?: 0)
        // Returns false only for exactly true, exactly false and zero. An unknown verification
        // state (null) never blocks.
        return !(requireVerified == true && isVerified == false && count == 0)
    }

    /**
     * JvmStatic also exposes performSearch as a static method to Java callers. The instance method
     * performSearch forwards here.
     */
    companion object {
        @JvmStatic
        fun performSearch(fragment: SearchFragment, search: String) {
            fragment.viewModel.run {
                // The query is stored even when blank, but a search is launched only for non-blank
                // text. For example, a query of only spaces updates searchQuery and starts no
                // runSearch.
                searchQuery.value = search
                if (search.isNotBlank()) {
                    // Runs in the view model's scope, so the search continues if the fragment's
                    // view is destroyed meanwhile.
                    viewModelScope.launch { runSearch() }
                }
            }
        }
    }
}
