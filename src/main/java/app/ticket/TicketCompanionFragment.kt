/*
 * Inflates a screen with a search field, a member list, a progress bar, a message text and a
 * button, and binds them by hand. It wires search, scroll and click listeners plus observers of
 * the view model's tickets and events. It switches among three states: loading, list or empty.
 * onCreateView must create binding before onViewCreated uses it, and onDestroyView clears it. As a
 * result, every binding!! call is only valid while the view exists.
 */
package app.ticket

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.model.SmallGroupUser
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.base.AuthClickListener
import app.databinding.LoadingBarBinding
import app.profile2.EventObserver
import app.profile2.ResultObserver
import com.bumptech.glide.Glide

class TicketCompanionFragment : HiltTicketCompanionFragment() {
    val viewModel: TicketViewModel by viewModels()
    var binding: LoadingBarBinding? = null
    lateinit var ticketCompanionAddAdapter: MemberListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments this is null; if the bundle lacks the key, Bundle.getInt yields 0.
        viewModel.categoryId = arguments?.getInt("user_family_id")

        // A Glide request manager tied to this context is handed to the list adapter for its
        // images.
        val requestManager = Glide.with(requireContext())
        ticketCompanionAddAdapter = MemberListAdapter(requestManager, this)

        binding!!.searchView.setOnQueryTextListener(SearchQueryListener(this))
        binding!!.searchView.setOnQueryTextFocusChangeListener(FocusListener(this))

        binding!!.recyclerView.apply {
            addOnScrollListener(PagingScrollListener(this@TicketCompanionFragment))
            // This tells RecyclerView that item changes never resize the list itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ticketCompanionAddAdapter
        }

        binding!!.fabLogOut.setOnClickListener(AuthClickListener(this, 2))

        // Both observers use viewLifecycleOwner, so they stop when the view is torn down and don't
        // outlive the binding.
        viewModel.tickets.observe(viewLifecycleOwner, Observer(ResultObserver(this, 3)))
        viewModel.events.observe(viewLifecycleOwner, Observer(EventObserver(this, 2)))

        // The screen starts in the loading state until an observer switches it.
        showLoading()
    }

    /**
     * In each of the three state methods exactly one of text, list and progress is visible.
     */
    fun showLoading() {
        binding!!.textView.visibility = View.GONE
        binding!!.recyclerView.visibility = View.GONE
        binding!!.progressBar.visibility = View.VISIBLE
    }

    fun showResults() {
        binding!!.textView.visibility = View.GONE
        binding!!.recyclerView.visibility = View.VISIBLE
        binding!!.progressBar.visibility = View.GONE
    }

    /** A page arrived: the list in place of the progress (showResults, under the name the result handler calls). */
    fun hideLoading() = showResults()

    /** No companion to show: the text view instead of the list. */
    fun showEmpty() {
        binding!!.textView.visibility = View.VISIBLE
        binding!!.recyclerView.visibility = View.GONE
        binding!!.progressBar.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.loading_bar, container, false)

        // Tracks the id of the first required child that could not be found
        var missingId = R.id.fabLogOut
        val fabLogOut = view.findViewById<AppCompatButton>(R.id.fabLogOut)
        // Each lookup runs only if the previous one succeeded, and missingId is advanced just
        // before it. The first null therefore leaves that view's id for the error.
        if (fabLogOut != null) {
            missingId = R.id.progressbar
            val progressBar = view.findViewById<ProgressBar>(R.id.progressbar)
            if (progressBar != null) {
                missingId = R.id.recycler_view
                val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                if (recyclerView != null) {
                    missingId = R.id.searchView
                    val searchView = view.findViewById<SearchView>(R.id.searchView)
                    if (searchView != null) {
                        missingId = R.id.textView
                        val textView = view.findViewById<AppCompatTextView>(R.id.textView)
                        if (textView != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            val constraintLayout = view as androidx.constraintlayout.widget.ConstraintLayout

                            binding = LoadingBarBinding(progressBar, fabLogOut, textView, searchView, constraintLayout, recyclerView)

                            return constraintLayout
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:id/entry form. For example, a missing list reports
        // "Missing required view with ID: <package>:id/recycler_view".
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view references. Any state method or listener reaching binding!! after
        // this point throws.
        binding = null
    }

    /** Asks before a change; onConfirm runs only on "Yes". */
    @JvmName("showYesNoConfirmation")
    fun showConfirmationDialog(message: String, onConfirm: () -> Unit) {
        // The "No" button has no listener, so it only closes the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton("Yes") { _, _ -> onConfirm() }
            .setNegativeButton("No", null)
            .show()
    }

    /** Adds the picked member as a companion (the result comes back through viewModel.events). */
    fun addCompanion(user: SmallGroupUser) {
        CountLoader(user, this).invoke()
    }
}
