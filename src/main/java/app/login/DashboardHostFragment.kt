package app.smallgroup.dashboard

import app.ui.BaseFragment

/**
 * A dashboard page held in the pager of a
 * id_.norrilor.android.feature.smallgroup.facil.overview.FacilitatorOverviewFragment; its next and
 * back buttons move that pager (app.login.ActionClickListener, ministry.ui.PagerNavClickListener).
 * (This file stands beside its caller because the package's own folder belongs to another part,
 * whose include list would take it in before the screens it needs compile.)
 */
class DashboardHostFragment : BaseFragment()
