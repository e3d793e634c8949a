/*
 * Shows the discover screen as a vertical list of categories. The toolbar title comes from the
 * display name of the "home"/"discover" feature. The view model's discoverState is observed on the
 * view lifecycle and passed to a PageStateHandler. The binding exists only between onCreateView
 * and onDestroyView. categoryAdapter lives as long as the fragment and is reattached each time the
 * view is recreated.
 */
package app.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.coroutines.CoroutineBuilders
import app.databinding.RecyclerListBinding
import app.family.PageStateHandler

class DiscoverFragment : AddMemberFragmentBase() {

    private val viewModel by viewModels<DiscoverViewModel>()
    var binding: RecyclerListBinding? = null
    val categoryAdapter = DiscoverCategoryAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = RecyclerListBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null displayName becomes an empty title.
        setupToolbar(CoroutineBuilders.runBlockingLoop {
            viewModel.discoverRepository.featureService.findFeature(
                "home",
                "discover"
            ).displayName ?: ""
        })

        // binding was set in onCreateView, which runs before onViewCreated, so it is non-null
        // here.
        with(binding!!.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = categoryAdapter
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, matching the
        // binding's lifetime.
        viewModel.discoverState.observe(viewLifecycleOwner, PageStateHandler(5, this)::invoke)
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapter first unregisters the destroyed RecyclerView from it;
        // the binding is cleared only after super completes.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
        binding = null
    }
}
