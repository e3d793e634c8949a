package app.smallgroup.dashboard

import app.ui.BaseFragment

/**
 * A dashboard page held in the pager of a
 * id_.norrilor.android.feature.smallgroup.facil.overview.FacilitatorOverviewFragment; its next and
 * back buttons move that pager (app.login.ActionClickListener, ministry.ui.PagerNavClickListener).
 */
class DashboardHostFragment : BaseFragment()
