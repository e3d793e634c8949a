package app.enrollment

import android.os.Bundle
import android.view.View
import app.norrilor.android.feature.smallgroup.SmallGroupFragment
import id_.norrilor.android.data.model.SmallGroupRole

/**
 * The groups a user without a group can join (or search), opened from the small group home with
 * the group last chosen and the user's role there.
 */
class SmallGroupListFragment : SmallGroupFragment() {

    /** How a tapped group opens: to join, from a search, to view, or as its owner. */
    enum class PageType { JOIN, SEARCH, VIEW, OWNER }

    /** True while the list shows the results of a submitted search. */
    var isSearchActive = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.groupId = arguments?.getInt("small_group_id", -1) ?: -1
        binding!!.refreshLayout.setOnRefreshListener(app.player.PlayerRefreshHandler(this))
        viewModel.reload()
    }

    /** Reloads the list, with the search text if one is active. */
    fun onSmallGroupLoaded() {
        if (!isSearchActive) viewModel.query = null
        viewModel.reload()
    }

    companion object {
        fun newInstance(small_group_id: Int?, role: SmallGroupRole, pageType: SmallGroupFragment.PageType): SmallGroupListFragment {
            val fragment = SmallGroupListFragment()
            fragment.arguments = Bundle().apply {
                putInt("small_group_id", small_group_id ?: -1)
                putSerializable("intent_role", role)
                putSerializable("intent_page_type", PageType.valueOf(pageType.name))
            }
            return fragment
        }

        fun newInstance(small_group_id: Int?, role: SmallGroupRole, pageType: PageType): SmallGroupListFragment {
            val fragment = SmallGroupListFragment()
            fragment.arguments = Bundle().apply {
                putInt("small_group_id", small_group_id ?: -1)
                putSerializable("intent_role", role)
                putSerializable("intent_page_type", pageType)
            }
            return fragment
        }
    }
}
