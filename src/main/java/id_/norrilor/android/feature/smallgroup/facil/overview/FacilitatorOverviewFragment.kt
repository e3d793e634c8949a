package id_.norrilor.android.feature.smallgroup.facil.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment

/**
 * The facilitator overview: a pager whose dashboard pages (app.smallgroup.dashboard.DashboardHostFragment)
 * step it one page on or back (app.login.ActionClickListener, ministry.ui.PagerNavClickListener).
 */
class FacilitatorOverviewFragment : BaseFragment() {
    var binding: FacilitatorOverviewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FacilitatorOverviewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
