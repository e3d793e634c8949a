/*
 * Shows one assignment's members as a list inside a scroll view that loads further pages as the
 * user scrolls. onCreateView inflates the binding, and onViewCreated copies the arguments into the
 * view model, requests page 1, and wires the scroll listener and the state observer. Each scroll
 * change checks whether the list's end is near and asks for the next page only when neither
 * initialLoad nor busy is set. AssignmentMembersStateObserver maintains both flags.
 */
package app.ministry.assignment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentMembersBinding
import app.ministry.ButtonClickHandler
import app.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MinistryAssignmentDetailFragment : app.hilt.InjectableScreenFragment() {
    /**
     * The binding is non-null only between onCreateView and onDestroyView, so the !! uses throw
     * outside that span.
     */
    var binding: FragmentMembersBinding? = null
    val viewModel: ApprovalViewModel by viewModels()

    val membersAdapter = MinistryMembersAdapter(this)

    /**
     * Runs loadMore once the members list's last row is within 50 px of the scroll view's visible
     * bottom (bottom 2000, height 1500 and scrollY 460 give 40, which loads).
     */
    fun checkFillAndLoadMore(loadMore: () -> Unit) {
        val scrollView = binding?.membersScrollView ?: return
        // getChildAt returns null for index -1, so an empty scroll view never triggers a load.
        val lastChild = scrollView.getChildAt(scrollView.childCount - 1) ?: return
        if (lastChild.bottom - (scrollView.height + scrollView.scrollY) <= 50) loadMore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Assignment Details", withMoreEvent = true)

        val bundle = arguments
        viewModel.termId = bundle?.getInt("intent_ministry_assignment_id")
        viewModel.ministryMasterId = bundle?.getInt("intent_ministry_master_id")
        viewModel.pageSizeOverride = bundle?.getInt("intent_ministry_id")
        viewModel.isPending = bundle?.getBoolean("intent_is_leader")
        viewModel.isApproved = bundle?.getBoolean("intent_has_ended")
        viewModel.loadPage(1)

        binding!!.membersRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = membersAdapter
        }
        binding!!.membersScrollView.viewTreeObserver.addOnScrollChangedListener {
            checkFillAndLoadMore {
                // The guard stops a second request while a page is loading, and stops all requests
                // after an empty page.
                if (!viewModel.initialLoad && !viewModel.busy) viewModel.loadPage(viewModel.page + 1)
            }
        }

        // The card shows only when isPending is true and isApproved is false or null.
        binding!!.membersCard.visibility =
            if (viewModel.isPending == true && viewModel.isApproved != true) View.VISIBLE else View.GONE
        binding!!.button.setOnClickListener(ButtonClickHandler(this, 1))

        // Kind 0 selects the member-list branch, which updates membersAdapter and the binding.
        viewModel.result.observe(viewLifecycleOwner, Observer(AssignmentMembersStateObserver(this, 0)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMembersBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here, so the fragment does not hold the old view hierarchy after
        // it is destroyed.
        binding = null
    }


}
