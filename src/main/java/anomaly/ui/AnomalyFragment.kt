/*
 * Hosts a searchable, pull-to-refresh list of anomalies backed by GroupViewModel. Once the view
 * exists, it connects the recycler view to a single AnomalyAdapter, the search box to
 * AnomalySearchListener and pull-to-refresh to loadAnomalies. It then observes the view model's
 * state through ResultHandler and starts the first load. loadAnomalies copies the screen arguments
 * into the view model before each fetch, and filterAnomalies rebuilds the adapter's list from
 * viewModel.anomalies.
 */
package anomaly.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchListBinding
import app.signup.ResultHandler
import java.util.Locale

@AndroidEntryPoint
class AnomalyFragment: app.hilt.InjectableScreenFragment() {

    private var _binding: SearchListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!
    val viewModel: GroupViewModel by viewModels()
    /**
     * Built once with the fragment, so it outlives view recreation and is reattached in
     * onViewCreated.
     */
    val adapter = AnomalyAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SearchListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Anomaly")
        binding.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            searchView.setOnQueryTextListener(AnomalySearchListener(this@AnomalyFragment))
            refreshLayout.setOnRefreshListener(::loadAnomalies)
        }

        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ResultHandler(this))
        loadAnomalies()
    }

    fun loadAnomalies() {
        viewModel.apply {
            // Bundle.getInt returns 0 for a missing key, so these values are null only when the
            // fragment has no arguments at all.
            smallGroupId = arguments?.getInt("intent_small_group_id")
            smallGroupMemberId = arguments?.getInt("intent_small_group_member_id")
            isMember = arguments?.getBoolean("intent_is_member")
            roleId = arguments?.getInt("intent_small_group_role_id")
        }

        // -1 is therefore reached only when there are no arguments.
        val groupId = viewModel.smallGroupId ?: -1

        viewModel.fetchAnomaly(groupId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun filterAnomalies(screen: AnomalyFragment, key: String) {
            val query = key.lowercase(Locale.getDefault())
            // Matching is a case-insensitive substring test on the group name and both leader
            // names, and a missing field counts as no match. An empty key therefore keeps every
            // item that has at least one of those names, and a null source list empties the
            // adapter.
            val filtered = screen.viewModel.anomalies?.filter {
                (it.smallGroupName?.lowercase(Locale.getDefault())?.contains(query) == true) || (it.smallGroupLeader?.user?.fullName?.lowercase(Locale.getDefault())?.contains(query) == true) || (it.smallGroupLeader?.user2?.fullName?.lowercase(Locale.getDefault())?.contains(query) == true)
            } ?: emptyList()

            screen.adapter.anomalies.clear()
            screen.adapter.anomalies.addAll(filtered)
            screen.adapter.notifyDataSetChanged()
        }
    }
}
