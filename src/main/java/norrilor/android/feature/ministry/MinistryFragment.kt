/*
 * Shows the campus list in a RecyclerView. On each view creation it reads whether to show a back
 * button, asks the view model to load campuses, and wires up the list, the buttons and
 * pull-to-refresh. Each campuses update stops the refresh spinner and is handed to StateConsumer.
 * The binding lives only from onCreateView to onDestroyView.
 */
package norrilor.android.feature.ministry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MinistryCampusesBinding
import app.ministry.CampusAdapter
import app.ministry.ClickRouter
import app.ministry.HiltMinistryFragment
import app.ministry.MinistryViewModel3
import app.ministry.StateConsumer
import app.onboarding.MinistryRefreshListener

class MinistryFragment : HiltMinistryFragment() {
    val viewModel by viewModels<MinistryViewModel3>()
    val adapter = CampusAdapter(this)

    var binding: MinistryCampusesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = MinistryCampusesBinding.inflate(inflater, container, false)
        .also {
            binding = it
        }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the value is null, and a missing key gives false, so the back button
        // shows only when the flag is present and true.
        viewModel.loaded = arguments?.getBoolean("show_back_button")
        setupToolbar("Ministry Campuses", viewModel.loaded == true)
        viewModel.loadCampuses()

        // Non-null here because onCreateView stored the binding just before.
        binding!!.apply {
            backButton.setOnClickListener { findNavController().popBackStack() }

            rvCampus.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = this@MinistryFragment.adapter
            }

            // "Assist Me to Join" opens the wizard in MinistryActivity (ClickRouter kind 0).
            addButton.setOnClickListener(ClickRouter(this@MinistryFragment, 0))

            swipeRefresh.setOnRefreshListener(MinistryRefreshListener(this@MinistryFragment))
        }

        viewModel.campuses.observe(viewLifecycleOwner, Observer { campuses ->
            binding?.swipeRefresh?.isRefreshing = false
            StateConsumer(this, 0).invoke(campuses)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no views after its view is gone; the next onCreateView
        // sets it again.
        binding = null
    }
}
