/*
 * Hosts the app's main screen. onCreate inflates the layout, copies the ministry flag and the
 * login data from the intent into FeatureViewModel, and subscribes handler objects to the view
 * model's live data, each handler receiving this activity. Pages live in ViewPagerAdapter, and
 * showPage switches between them. The unread count is requested only after loadingStatus has
 * emitted and the bottom menu has items. Ticket-dialog callbacks run their routines in the view
 * model's scope.
 */
package id_.norrilor.android.feature.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.data.dao.AppPreferences
import app.di2.EventStateHandler
import app.menu.Resource2
import app.response.TicketConfirmationResponse
import app.di2.FeatureListHandler
import app.di2.FeatureViewModel
import app.di2.LoadFeatureDetailRoutine
import app.di2.LoadFeaturesRoutine
import app.di2.MinistryStateObserver
import app.di2.ResultDispatcher
import app.di2.ResultHandler
import app.di2.ResultHandler2
import app.di2.ResultRouter
import app.family.ChurchInfoDialogFragment
import app.response.LoginDataResponse
import app.ticket.TicketConfirmationDialog
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id_.norrilor.android.R
import id_.norrilor.android.databinding.ActivityMainBinding
import id_.norrilor.android.feature.profile.detail.ProfileActivity
import kotlinx.coroutines.launch

/**
 * The main screen: five bottom tabs (home, community, ministry, giving, resources) in a pager
 * that only code moves. The tabs are built by [FeatureListHandler] from the stored feature groups.
 */
class MainActivity : HiltMainActivity(), TicketConfirmationDialog.OnTicketConfirmationListener {

    /**
     * Set first thing in onCreate, before any observer is added. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Created through getDefaultViewModelProviderFactory in HiltMainActivity. It is kept across
     * activity recreation, so the flags set below may already hold values from before.
     */
    val viewModel by viewModels<FeatureViewModel>()

    lateinit var homeFragment: Fragment
    lateinit var communityFragment: Fragment
    lateinit var ministryFragment: Fragment
    lateinit var givingFragment: Fragment
    lateinit var resourcesFragment: Fragment
    lateinit var pagerAdapter2: ViewPagerAdapter

    /** The sheet on top (the ticket confirmation), so only one is shown at a time. */
    @JvmField
    var navigationHelper: BottomSheetDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.settings.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        // Defaults to false when the intent carries no such extra.
        viewModel.openMinistryTab = intent.getBooleanExtra("navigate_to_ministry", false)
        // Null when the extra is absent. showChurchInfoDialog and showTicketCancelDialog then
        // return without showing anything.
        viewModel.selectedFeature = intent.getParcelableExtra<LoginDataResponse>("login_data")

        viewModel.featureGroupList.observe(this, Observer(FeatureListHandler(this)))
        viewModel.featureGroupsView.observe(this, Observer(ResultDispatcher(this, 0)::invoke))
        viewModel.profileView.observe(this, Observer(ResultHandler(this, 0)::invoke))
        viewModel.featureDetailView.observe(this, Observer(EventStateHandler(this, EventStateHandler.TICKET_DIALOG)::invoke))
        viewModel.eventView.observe(this, Observer(ResultRouter(this, 0)::invoke))
        viewModel.registrationView.observe(this, Observer(MinistryStateObserver(this, 0)::invoke))
        viewModel.unreadCount.observe(this, Observer(ResultHandler2(this, 0)::invoke))
        // The unread badge sits on a tab, so the count is asked for once the tabs are built.
        viewModel.loadingStatus.observe(this, Observer { unreadCountAsked = true; loadUnreadCountOnTabs() })
        // A second observer on featureGroupList. It lets a pending unread request go through once
        // the tab list arrives.
        viewModel.featureGroupList.observe(this, Observer { loadUnreadCountOnTabs() })
        viewModel.loadProfile()
    }

    /**
     * Set by each loadingStatus emission and cleared when a request is sent, so every emission
     * leads to at most one request.
     */
    private var unreadCountAsked = false

    /**
     * Needs both conditions. For example, if loadingStatus emits while the menu is still empty,
     * the flag stays true; when featureGroupList later emits and the menu has items,
     * loadUnreadCount runs once and the flag goes back to false.
     */
    private fun loadUnreadCountOnTabs() {
        if (unreadCountAsked && binding.bottomNavigation.menu.size() > 0) {
            unreadCountAsked = false
            viewModel.loadUnreadCount()
        }
    }

    override fun onDestroy() {
        // The listener lives in the view model, so it is removed here. If preferences is null,
        // nothing is unregistered.
        AppPreferences.preferences?.unregisterOnSharedPreferenceChangeListener(viewModel.featureListener)
        super.onDestroy()
    }

    /** Selects the tab with menu item [id] (ids are pager positions) and shows its page. */
    fun navigateToTab(id: Int, title: String) {
        // An id with no menu item returns without changing the page.
        val item = binding.bottomNavigation.menu.findItem(id) ?: return
        item.isChecked = true
        // An empty title falls back to the menu item's own title.
        showPage(id, if (title.isEmpty()) item.title.toString() else title)
    }

    fun showPage(index: Int, title: String) {
        // The item is checked here as well, so callers that go straight to showPage keep the menu
        // in step with the page.
        binding.bottomNavigation.menu.findItem(index)?.isChecked = true
        // false jumps to the page without a smooth scroll.
        binding.viewPager.setCurrentItem(index, false)
        binding.toolbar.title.text = title
    }

    fun removeInboxBadge() {
        // Expects the menu view as navView's first child and the second tab at index 1. If either
        // is missing or of another class, it returns quietly.
        val menuView = binding.navView.getChildAt(0) as? BottomNavigationMenuView ?: return
        val itemView = menuView.getChildAt(1) as? android.view.ViewGroup ?: return
        // Only a badge that is present is removed, so later calls do nothing.
        itemView.findViewById<android.view.View>(R.id.inbox_badge)?.let { itemView.removeView(it) }
    }

    /** Shows the church's notice from the login data, if it has one. */
    fun showChurchInfoDialog() {
        // Only the first church info is shown. An empty list or missing login data shows nothing.
        val info = viewModel.selectedFeature?.churchInfos?.firstOrNull() ?: return
        val dialog = ChurchInfoDialogFragment()
        dialog.arguments = Bundle().apply { putParcelable("church_info", info) }
        dialog.show(supportFragmentManager, "church_info")
    }

    /** Shows the auto-cancel notice the login data carries (a pending ticket), as the ticket check's answer does. */
    fun showTicketCancelDialog() {
        val data = viewModel.selectedFeature ?: return
        // Uses the same handler as the featureDetailView observer, so the login data's notice goes
        // through the same path as an answer from the server.
        EventStateHandler(this, EventStateHandler.TICKET_DIALOG)(
            Resource2.Success(TicketConfirmationResponse(autoCancelTitle = data.autoCancelTitle, autoCancelMessage = data.autoCancelMessage, programTickets = data.programTickets))
        )
    }

    override fun onConfirmTicket(id: Int?) {
        // A null id is passed on as -1.
        viewModel.viewModelScope.launch { LoadFeatureDetailRoutine(viewModel, id ?: -1)() }
    }

    override fun onConfirmTicketNote(note: String) {
        viewModel.viewModelScope.launch { LoadFeaturesRoutine(viewModel, note)() }
    }

    /** Pages of the bottom tabs, in the order they are added. */
    class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Positions follow insertion order. The first fragment added is page 0, and this is the id
         * that navigateToTab and showPage look up.
         */
        private val fragments = ArrayList<Fragment>()

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }

        override fun getItemCount() = fragments.size

        /**
         * Returns the stored instance itself, so the adapter never builds a new fragment for a
         * position.
         */
        override fun createFragment(position: Int) = fragments[position]
    }
}
