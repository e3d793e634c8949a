/*
 * Shows one NextGen group's details inside NextGenActivity. onCreateView inflates the binding and
 * onDestroyView clears it. onViewCreated reads the ids from the arguments, starts loading the
 * details into the view model's groupsResult, and wires the observers and click listeners. The
 * header colour travels through viewModel.query: NextGenStateObserver stores the role colour there
 * on success, and onResume reapplies it with grey as the fallback.
 */
package app.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import attendees.TicketResultHandler
import app.databinding.NextGenFragmentBinding
import app.player.LiveDataUtils
import app.ui.events.ThumbnailClickListener
import app.menu.toResource
import id_.norrilor.android.R
import id_.norrilor.android.feature.nextgen.NextGenActivity
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

class NextGenFragment : HomeBaseFragment() {
    val viewModel by viewModels<GroupFormViewModel>()

    var binding: NextGenFragmentBinding? = null

    override fun onStart() {
        super.onStart()

        // The host must be a NextGenActivity or the cast throws. onResume runs after this and
        // replaces the drawable with a solid colour.
        val header = (activity as NextGenActivity).binding.header.headerView
        header.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_view_header_nextgen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            title = ""
        )

        // Bundle.getInt returns 0 for an absent key. roleId is therefore null only when there are
        // no arguments, and only then does the request below use -1.
        viewModel.roleId = arguments?.getInt("next_gen_id")
        viewModel.gradeId = arguments?.getInt("intent_member_id")

        // Loads the next gen details into the groups result
        with(viewModel) {
            viewModelScope.launch {
                // Loading is emitted before the request, so observers see Loading first. Because
                // viewModelScope belongs to the view model, the request is not cancelled when the
                // view is recreated.
                LiveDataUtils.emitLoadingState(null, groupsResult)
                groupsResult.value = toResource(
                    nextGenRepository.getNextGenDetail(roleId ?: -1)
                )
            }
        }

        // Each observer is tied to viewLifecycleOwner, so none of them runs after onDestroyView
        // has cleared the binding.
        viewModel.userResultView.observe(
            viewLifecycleOwner,
            TicketResultHandler(this, 1)::invoke
        )

        viewModel.groupsResultView.observe(
            viewLifecycleOwner,
            NextGenStateObserver(
                fragment = this
            )
        )

        viewModel.actionResultView.observe(
            viewLifecycleOwner,
            StateObserver(
                this
            )
        )

        // The binding is non-null here because onCreateView set it before this callback.
        with(binding!!) {
            swipeRefresh.setOnRefreshListener(
                RefreshCommand(
                    this@NextGenFragment
                )
            )
            button.setOnClickListener(
                ThumbnailClickListener(this@NextGenFragment, 2)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NextGenFragmentBinding
            .inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding releases the view tree once the view is gone, while the fragment
        // itself may live on.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        val header = (activity as NextGenActivity).binding.header.headerView
        // parseColor throws if the stored colour string cannot be parsed.
        header.setBackgroundColor(
            Color.parseColor(viewModel.query ?: "#DDDDDD")
        )
    }
}
