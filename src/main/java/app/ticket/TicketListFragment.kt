/*
 * Shows the user's ticket list. The view is inflated and bound by hand, page 1 is requested when
 * the view is created, and a scroll listener and pull-to-refresh ask for further or fresh pages.
 * Results flow from viewModel.results through TicketObserverAdapter to TicketResultHandler. The
 * binding exists only between onCreateView and onDestroyView, so code that touches it must run in
 * that window.
 */
package app.ticket

import androidx.fragment.app.Fragment
import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.analytics.AnalyticsTracker
import attendees.TicketResultHandler
import app.databinding.TicketBinding

class TicketListFragment : Hilt_TicketListFragment() {

    lateinit var ticketAdapter: TicketAdapter
    var binding: TicketBinding? = null
    val viewModel: ShowcaseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("My Ticket")
        AnalyticsTracker().trackPage("page_ticket_android")
        // Page 1 is requested before the observer below is registered; LiveData still hands that
        // observer its latest value once it is active.
        viewModel.loadPage(1)

        ticketAdapter = TicketAdapter(this)
        // binding is set by onCreateView, which the framework calls before this method.
        val binding = binding!!

        binding.rv.addOnScrollListener(TicketScrollListener(this))
        binding.rv.setHasFixedSize(true)
        binding.rv.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.rv.setAdapter(ticketAdapter)

        // Pull-to-refresh requests page 1 again.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadPage(1) }
        viewModel.results.observe(viewLifecycleOwner, TicketObserverAdapter(TicketResultHandler(this, 2)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.ticket, container, false)
        // missingId follows each lookup, so the exception below names the first required child
        // that was absent.
        var missingId = R.id.dataContainer
        val dataContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.dataContainer)
        if (dataContainer != null) {
            missingId = R.id.emptyView
            val emptyView = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.emptyView)
            if (emptyView != null) {
                missingId = R.id.ibt_drawer_toggle
                val drawerToggle = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ibt_drawer_toggle)
                if (drawerToggle != null) {
                    missingId = R.id.ibt_drawer_toggle2
                    // The second toggle is only checked for presence; TicketBinding does not
                    // receive it.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ibt_drawer_toggle2) != null) {
                        missingId = R.id.loadingView
                        val loadingView = ViewBindings.findChildViewById<LinearLayout>(root, R.id.loadingView)
                        if (loadingView != null) {
                            missingId = R.id.rv
                            val rv = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv)
                            if (rv != null) {
                                // The layout's root must be the SwipeRefreshLayout; it is passed
                                // both as the binding's root and as its swipeRefresh field.
                                val swipeRefresh = root as SwipeRefreshLayout
                                this.binding = TicketBinding(swipeRefresh, dataContainer, emptyView, drawerToggle, loadingView, rv, swipeRefresh)
                                return swipeRefresh
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId))
    }

    /** Opens [fragment] with [args] in [containerId], on the back stack when [toBackStack]. */
    fun startFragment(fragment: Fragment, toBackStack: Boolean, args: Bundle, containerId: Int) {
        // The arguments are set before the transaction, replacing any the fragment already had.
        fragment.arguments = args
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
        if (toBackStack) transaction.addToBackStack(fragment.javaClass.name)
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        binding = null
    }
}
