/*
 * Hosts the two support lists, the user's own requests and those needing a response, in a
 * ViewPager2 under a two-tab strip. onViewCreated builds the adapter and the tabs, restores a
 * remembered tab, and observes the view model's tab data. The second tab's text carries the count
 * passed in the arguments.
 */
package support

import app.ministry4.ResponseStateHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.TabPagerBinding
import app.ui.setupToolbar
import id_.norrilor.android.R
import id_.norrilor.android.feature.support.SupportActivity

class SupportTabsFragment : Hilt_SupportTabsFragment() {

    val viewModel: SupportViewModel4 by viewModels()

    internal lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * When non-null, the tab at this index is selected after the tabs are rebuilt.
     */
    internal var selectedTabPosition: Int? = null
    internal var binding: TabPagerBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(title = "Support")

        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)

        binding!!.pager.adapter = viewPagerAdapter
        // Swiping is turned off, so pages change only from code.
        binding!!.pager.isUserInputEnabled = false

        // A count of 3 gives "Need Responses (3)". A missing key reads as 0 and gives "Need
        // Responses". With no arguments at all the count is null and the text reads "Need
        // Responses (null)".
        val needResponsesCount = arguments?.getInt("need_response_count")
        val needResponsesString = if (needResponsesCount == null || needResponsesCount != 0) {
            "Need Responses ($needResponsesCount)"
        } else {
            "Need Responses"
        }

        binding!!.tabs.apply {
            // The select flag is tabCount == 0 at each call: true for the first tab and false for
            // the second, so "My Requests" starts selected.
            addTab(binding!!.tabs.newTab().apply {
                text = "My Requests"
            }, tabCount == 0)
            addTab(binding!!.tabs.newTab().apply {
                text = needResponsesString
            }, tabCount == 0)
            addOnTabSelectedListener(TabSelectedListener(this@SupportTabsFragment))
        }
        selectedTabPosition?.let { index ->
            binding!!.tabs.getTabAt(index)?.select()
        }

        // The requests list reports the count of those waiting; the second tab shows it.
        viewModel.tabIndexData.observe(viewLifecycleOwner) { ResponseStateHandler(this, 1).invoke(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.tab_pager, container, false)
        binding = TabPagerBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The host must be SupportActivity or the cast throws. The toolbar container's background is
     * cleared each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity as SupportActivity
        activity.binding.toolbar.container.background = null
    }

    /**
     * Fixed at two pages: position 0 is the requests list and any other position is the
     * need-responses list. The pages live in childFragmentManager under the fragment's lifecycle.
     */
    inner class ViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> SupportMyRequestsFragment()
                else -> SupportNeedResponsesFragment()
            }
        }
    }

}
