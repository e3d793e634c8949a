/*
 * Shows the support requests that need a response as a paged list filtered by status, with
 * pull-to-refresh and paging on scroll. onViewCreated starts a request in the view model's scope,
 * observes the result and state streams, and wires up the list. selectStatus marks one status
 * toggle and reloads page 1.
 */
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.course.SwipeRefreshAction
import app.databinding.FragmentSupportBinding
import app.fragments.ministry.ViewModelResultHandler
import app.ministry.assignment.StateObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.LabeledToggleView
import app.menu.toResource

@AndroidEntryPoint
class SupportNeedResponsesFragment : Hilt_SupportNeedResponsesFragment() {

    var binding: FragmentSupportBinding? = null
    val viewModel by viewModels<SupportViewModel3>()
    /**
     * Created with the fragment and reattached to each new RecyclerView.
     */
    val adapter = SupportAdapter2(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentSupportBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // results is set to null before the call and then to the wrapped response. The call runs
        // on the IO dispatcher, and the value is set back on the main thread.
        viewModel.viewModelScope.launch {
            viewModel.results.setValue(null)
            val result = withContext(Dispatchers.IO) {
                viewModel.repository.apiService.clearCache(cacheKey = "general_support")
            }
            viewModel.results.value = result.toResource()
        }
        // Tied to viewLifecycleOwner so observers are dropped with the view and not added twice
        // when it is recreated.
        // The reset to null above is no result yet: the handler takes only results.
        viewModel.resultsData.observe(viewLifecycleOwner) { it?.let(ViewModelResultHandler(this, 1)) }
        viewModel.stateData.observe(viewLifecycleOwner, StateObserver(this, 2))
        val b = binding!!
        b.recyclerView.apply {
            addOnScrollListener(SupportScrollListener(this@SupportNeedResponsesFragment))
            setHasFixedSize(true)
            adapter = this@SupportNeedResponsesFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        b.swipeRefresh.setOnRefreshListener(SwipeRefreshAction(this, 2))
    }

    fun selectStatus(status: String) {
        val b = binding!!
        for (child in b.chipContainer.children) {
            val toggle = child as LabeledToggleView
            // Only the toggle whose label equals [status] stays selected; every child must be a
            // LabeledToggleView or the cast throws.
            toggle.isSelected = toggle.label == status
        }
        // The filter is stored before page 1 is requested, so that load uses it.
        viewModel.statusFilter = status
        viewModel.loadPage(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
