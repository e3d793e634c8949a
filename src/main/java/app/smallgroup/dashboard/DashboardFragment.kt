/*
 * Shows a dashboard for one small group, split into three tabs whose pages are built from the
 * loaded data. onViewCreated sets up the summary list and the tab list, fills the tabs with three
 * fixed section names, reads the group id from the arguments, starts the load and then observes
 * the view model's result. When data arrives, dataUpdate stores the dashboards in the view model,
 * hides the card and shows the first tab's section. showSection turns the stored dashboards into
 * one column of strings per field and gives each column to its own pager page. binding is set in
 * onCreateView and cleared in onDestroyView, so every binding!! here throws if it runs outside
 * that window.
 */
package app.smallgroup.dashboard

import app.databinding.DashboardBinding
import app.player.LiveDataUtils
import app.menu.SpacingItemDecoration
import app.menu.toResource
import app.prayer.ui.ViewClickHandler
import app.response.SmallGroupDashboardResponse
import app.smallgroup2.SmallGroupStateObserver
import app.util3.drawableToBitmap
import app.util3.formatLongDate
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import id_.norrilor.android.R
import kotlinx.coroutines.launch

class DashboardFragment : app.ui.BaseFragment(), StringAdapter.OnItemClickListener {
    var binding: DashboardBinding? = null

    /**
     * The owner is this fragment, so the view model is scoped to the fragment and uses the
     * fragment's own store, factory and extras.
     */
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this as ViewModelStoreOwner }
    val viewModel: SmallGroupViewModel by ViewModelLazy(SmallGroupViewModel::class,
        { owner.viewModelStore },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty })

    private val tabAdapter = StringAdapter(this)
    val summaryAdapter = SummaryAdapter(View.TEXT_ALIGNMENT_TEXT_START)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        DashboardBinding.inflate(inflater, container, false).let {
            binding = it
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Dashboard")

        binding!!.summaryList.apply {
            setHasFixedSize(true)
            val llm = LinearLayoutManager(context)
            layoutManager = llm
            val margin = 24
            // The 24 is multiplied by density, so on a density-3 screen the spacing is 24 * 3 = 72.
            addItemDecoration(SpacingItemDecoration((margin * Resources.getSystem().displayMetrics.density).toInt()))
            adapter = summaryAdapter
        }

        binding!!.tabList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = tabAdapter
        }
        binding!!.title.setOnClickListener(ViewClickHandler(this, 3))

        tabAdapter.items.clear()
        tabAdapter.items.addAll(arrayListOf("Small Group Information", "Member Information", "Request & Probation"))
        tabAdapter.notifyDataSetChanged()

        // A missing arguments bundle gives null, but a bundle without the key gives 0, because
        // Bundle.getInt defaults to 0.
        viewModel.smallGroupId = arguments?.getInt("intent_small_group_id")
        // The load starts before the observer is attached. LiveData keeps its latest value, so the
        // observer still receives a result that was set first. Each new view starts a new load.
        launchPageLoad()
        viewModel.result.observe(viewLifecycleOwner, SmallGroupStateObserver(this) {
            dataUpdate(it)
        })
    }

    private fun launchPageLoad() {
        val vm = viewModel
        // The load runs in viewModelScope, so it can outlive this view. viewModelScope runs on the
        // main dispatcher, which lets result.value be assigned directly.
        vm.viewModelScope.launch {
            val result = vm.mutableResult
            LiveDataUtils.setLoading(null, result)
            // With no group id, -1 is sent as the id.
            val response = vm.smallGroupRepository.getSmallGroupDashboard(vm.smallGroupId ?: -1)
            result.value = response.toResource()
        }
    }

    private fun dataUpdate(response: SmallGroupDashboardResponse) {
        setupBackground()
        viewModel.dashboards = response.smallGroupDashboards
        // The tabs are filled in onViewCreated, so this is "Small Group Information". If the tab
        // list were empty, "" would fall to the else branch of showSection and the pager would be
        // left empty.
        showSection(tabAdapter.items.firstOrNull() ?: "")
    }

    fun setupBackground() {
        val matrix = Matrix()
        matrix.postRotate(0F)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.arrow_down)
        val bitmap = drawable?.let { drawableToBitmap(it) }
        // If the drawable can't be loaded, rotated is null and the title gets a BitmapDrawable
        // with no bitmap.
        val rotated = bitmap?.let {
            Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
        }
        binding!!.title.setCompoundDrawablesWithIntrinsicBounds(
            null, null, BitmapDrawable(
                this.resources, rotated
            ), null
        )
        binding!!.card.visibility = View.GONE
    }

    /** A tap on a tab shows its section. */
    override fun onItemClick(item: String) = showSection(item)

    fun showSection(section: String) {
        binding!!.title.text = section
        // Before any data arrives, dashboards is null. The empty list then yields empty columns,
        // but the labels and pages for the section are still built.
        val dashboards = viewModel.dashboards ?: arrayListOf()
        val leaders = ArrayList<String>(dashboards.size)
        for (dashboard in dashboards) {
            val leader = dashboard.leader
            val user2 = leader?.user2
            // Both the leader and user2 present gives "Ann & Ben", a leader without user2 gives
            // "Ann", and no leader gives "".
            val l = when {
                leader != null && user2 != null -> "${leader.user?.fullName} & ${user2.fullName}"
                else -> leader?.user?.fullName ?: ""
            }
            leaders.add(l)
        }
        // Each column holds one entry per dashboard in the same order, so index i in every column
        // refers to the same dashboard. Missing text becomes "-" and missing counts become "0".
        val categories = ArrayList<String>(dashboards.size)
        for (dashboard in dashboards) {
            categories.add(dashboard.category?.name ?: "-")
        }
        val establishments = ArrayList<String>(dashboards.size)
        for (dashboard in dashboards) {
            establishments.add(dashboard.established?.let { formatLongDate(it) } ?: "-")
        }
        val allGroups = ArrayList<String>(dashboards.size)
        for (dashboard in dashboards) {
            allGroups.add((dashboard.totalAllGroups ?: 0).toString())
        }
        val lcts = ArrayList<String>(dashboards.size)
        for (dashboard in dashboards) {
            lcts.add((dashboard.totalMembersAndLeaders ?: 0).toString())
        }
        val mnctn = ArrayList<String>(dashboards.size)
        for (dashboard in dashboards) {
            mnctn.add((dashboard.totalMembersNonCt ?: 0).toString())
        }
        val mvctn = ArrayList<String>(dashboards.size)
        for (dashboard in dashboards) {
            mvctn.add((dashboard.totalMembersCoreTeam ?: 0).toString())
        }
        val requests = ArrayList<String>(dashboards.size)
        for (dashboard in dashboards) {
            requests.add((dashboard.pendingRequests ?: 0).toString())
        }
        val probation = ArrayList<String>(dashboards.size)
        for (dashboard in dashboards) {
            probation.add((dashboard.probation ?: 0).toString())
        }
        val labels: ArrayList<String>
        val rows: ArrayList<ArrayList<String>>
        // These cases must match the tab strings set in onViewCreated character for character. Any
        // other string gives no labels and an empty pager.
        when (section) {
            "Small Group Information" -> {
                labels = arrayListOf("Leaders", "Category", "Established", "Total All Small Group")
                rows = arrayListOf(leaders, categories, establishments, allGroups)
            }
            "Member Information" -> {
                labels = arrayListOf("Total Members + Leaders", "Total Members Non-CT", "Total Members Core Team")
                rows = arrayListOf(lcts, mnctn, mvctn)
            }
            "Request & Probation" -> {
                labels = arrayListOf("Total Pending Request", "Total Probation")
                rows = arrayListOf(requests, probation)
            }
            else -> {
                labels = arrayListOf()
                rows = arrayListOf()
            }

        }
        // A fresh adapter is built on every call and replaces the pager's previous one. It uses
        // childFragmentManager because the pages are nested inside this fragment.
        val adapter = DashboardPagerAdapter(childFragmentManager)
        for ((index, label) in labels.withIndex()) {
            // labels[index] pairs with rows[index], so each when branch must give both lists the
            // same length. Each page gets its own copy of its column.
            val list = ArrayList(rows[index])
            // Every page receives the label count, for example 4 for "Small Group Information".
            val total = labels.size
            val fragment = ActivityComponent().apply {
                arguments = Bundle().apply {
                    putInt("intent_position", index)
                    putString("intent_label", label)
                    putStringArrayList("intent_rows", list)
                    putInt("intent_total_columns", total)
                }
            }
            adapter.pages.add(fragment)
        }
        this.binding!!.pager.adapter = adapter
    }

    /**
     * Pages are created up front by showSection. getItem returns the stored instance at that
     * position instead of building a new one.
     */
    class DashboardPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        val pages = arrayListOf<Fragment>()
        override fun getCount(): Int = pages.size

        override fun getItem(position: Int): Fragment {
            return pages[position]
        }
    }

    /** Closes the detail card the title tap opened and turns the chevron back. */
    fun collapseCard() {
        val binding = binding!!
        binding.toggleButton.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_chevr), null
        )
        binding.detailCard.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy, which the fragment itself
        // can outlive.
        binding = null
    }
}
