/*
 * Shows a swipe-refreshable, paged list of applicants and opens a member profile when one is
 * tapped. onCreateView inflates the binding. onViewCreated then wires the scroll listener, layout
 * manager, adapter and refresh listener, copies the ministry arguments into the view model,
 * requests page 1 and observes its items. The view model keeps the paging state across view
 * recreation, and the adapter field lives as long as the fragment. onDestroyView detaches that
 * adapter and clears the binding.
 */
package app.applicants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefreshListBinding3
import app.profile2.StateObserver
import id_.norrilor.android.data.model.MinistryApplicant
import id_.norrilor.android.feature.common.ScreenNavigator

class ApplicantsFragment : RequestsFragmentBase() {
    private var _binding: RefreshListBinding3? = null
    // Read non-null by the applicant-list observer (app.profile2.StateObserver); valid only between
    // onCreateView and onDestroyView.
    var binding: RefreshListBinding3
        get() = _binding!!
        set(value) { _binding = value }
    val viewModel: PagedPositionViewModel by viewModels()
    val applicantsAdapter = ApplicantAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Applicants")
        binding!!.run {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (viewModel.hasMore) return
                    if (viewModel.loading) return
                    recyclerView.run {
                        val manager = layoutManager as LinearLayoutManager
                        val firstPos = manager.findFirstVisibleItemPosition()
                        val lastPos = manager.findLastVisibleItemPosition()
                        // Asks for more rows when few remain below the visible ones. For example,
                        // with 40 items, last visible position 32 and pageSize 10, 40 - 32 = 8 is
                        // at most 10, so it fires, but only if the first visible position is past
                        // 0.
                        if (manager.itemCount - lastPos <= viewModel.pageSize && firstPos > 0) {
                            // The prefix increment stores the new page in the view model before
                            // passing it, so when page is 1 it becomes 2 and page 2 is requested.
                            viewModel.loadPage(++viewModel.page)
                        }
                    }
                }
            })

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = applicantsAdapter
            binding!!.swipeRefresh.setOnRefreshListener(ReloadOnRefresh(this@ApplicantsFragment))
        }
        // With no arguments both values are null.
        viewModel.nextPage = arguments?.getInt("ministry_id")
        viewModel.query = arguments?.getString("ministry_campus")
        // The campus is added only when it is non-blank, giving for example "Applicants - North".
        if (!viewModel.query.isNullOrBlank())
            setupToolbar("Applicants - ${viewModel.query}")
        viewModel.loadPage(1)
        // Bound to viewLifecycleOwner, so the observer stops before onDestroyView nulls the
        // binding.
        viewModel.items.observe(viewLifecycleOwner, StateObserver(this, 1)::invoke)
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RefreshListBinding3.inflate(inflater, parent, false)
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detached first because the adapter field outlives the view.
        _binding?.recyclerView?.adapter = null
        _binding = null
    }

    /** Opens the applicant's request: the member's profile and the positions applied for. */
    fun onApplicantClickListener(applicant: MinistryApplicant) {
        val profile = MemberProfileFragment().apply {
            // An applicant without an id is passed as -1.
            arguments = Bundle().apply { putInt("id", applicant.id ?: -1) }
        }
        ScreenNavigator.NavigatorDefaults.replaceScreen(navigationController, profile, true, 14)
    }
}
