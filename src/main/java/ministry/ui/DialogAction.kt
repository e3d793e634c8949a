package ministry.ui

import app.menu.LoadingIndicator
import app.smallgroup2.SmallGroupOverviewFragment
import app.ui.BaseFragment

class DialogAction(
    private val option: Int,
    private val fragment: BaseFragment,
) : () -> Unit {
    override fun invoke() {
        // Option 0 expects a MinistryVolunteerFragment, and any other value expects a
        // SmallGroupOverviewFragment; a mismatch throws ClassCastException.
        when (option) {
            0 -> {
                (fragment as MinistryVolunteerFragment).requireActivity()
                    .supportFragmentManager.popBackStack()
            }

            else -> {
                val smallGroupFragment = fragment as SmallGroupOverviewFragment
                // No loading dots while the pull-to-refresh spinner already shows.
                if (!smallGroupFragment.binding!!.swipeRefresh.isRefreshing) {
                    LoadingIndicator.show(smallGroupFragment.binding!!.clSmallGroupOverview)
                }
            }
        }
    }
}
