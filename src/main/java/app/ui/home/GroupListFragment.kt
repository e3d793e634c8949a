/*
 * Shows a swipe-to-refresh list of groups. onCreateView builds the binding by hand. onViewCreated
 * copies the member, grade and role ids from the arguments into GroupListViewModel, observes its
 * three mapped LiveData, starts the load and then wires the adapter and refresh listener.
 * Selecting a group replaces this screen with NextGenFragment, passing along the group id and the
 * member id. The binding exists only between onCreateView and onDestroyView.
 */
package app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.databinding.SwipeListBinding
import app.player.RefreshListener
import app.ui.events.FormStateCallback
import app.ui.events.MultiStateObserver
import app.ui.events.FormStateObserver
import id_.norrilor.android.R
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.feature.common.ScreenNavigator

class GroupListFragment: SearchFragment2<NextGen>(), NextGenAdapter.NextGenClickListener {

    val viewModel by viewModels<GroupListViewModel>()
    val adapter = NextGenListAdapter()
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses in onViewCreated depend on
     * onCreateView having run first.
     */
    var binding: SwipeListBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("List of Groups")

        // Observing with viewLifecycleOwner ties each observer to the view, so a recreated view
        // does not stack duplicate observers.
        viewModel.groupsSummary.observe(
            viewLifecycleOwner,
            FormStateCallback(1, this)
        )
        viewModel.groupsDetail.observe(
            viewLifecycleOwner,
            FormStateObserver(1, this)::invoke
        )
        viewModel.groupsStatus.observe(
            viewLifecycleOwner,
            MultiStateObserver(3, this)
        )

        // Bundle.getInt returns 0 for a missing key, so when arguments exist but lack a key the
        // field becomes 0, not null; only a null arguments bundle leaves these fields null.
        viewModel.memberId = arguments?.getInt("intent_member_id")
        viewModel.gradeId = arguments?.getInt("intent_member_grade_id")
        viewModel.roleId = arguments?.getInt("intent_member_role_id")

        // Must come after the ids are assigned, because loadGroups reads gradeId and roleId for
        // its search.
        viewModel.loadGroups()

        adapter.addDelegate(NextGenAdapter(this))

        val layoutManager = LinearLayoutManager(requireContext())
        binding!!.list.apply {
            setHasFixedSize(true)
            // The label selects the fragment's adapter; a plain adapter here would refer to the
            // RecyclerView's own property.
            adapter = this@GroupListFragment.adapter
            setLayoutManager(layoutManager)
        }
        binding!!.refresh.setOnRefreshListener(RefreshListener(this))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.swipe_list, container, false)
        // Each required child is looked up and, if absent, the error names its resource, so a
        // layout mismatch fails at view creation.
        val divider = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.divider)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.divider)
            ))

        val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.list)
            ))

        // The inflated root is cast to SwipeRefreshLayout and passed twice, once in the first
        // position and again in the last.
        binding = SwipeListBinding(view as SwipeRefreshLayout, divider, list, view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        binding = null
    }

    override fun onNextGenSelected(nextGen: NextGen) {
        val bundle: Bundle = bundleOf(
            "next_gen_id" to nextGen.id,
            "intent_member_id" to viewModel.memberId)

        val nextFragment = NextGenFragment()
        nextFragment.arguments = bundle
        ScreenNavigator.NavigatorDefaults.replaceScreen(
            navigator = navigationController,
            screen = nextFragment,
            addToBackStack = false
        )
    }
}
