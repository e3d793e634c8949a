/*
 * Shows the children that can be chosen for a course registration. Args.newInstance packs the
 * registration context into the fragment arguments, and onViewCreated copies it into
 * ChildSelectViewModel, starts the child load and wires the list, refresh and filter listeners.
 * The view model's children and submit results go to handler objects built with this fragment. The
 * binding exists only between onCreateView and onDestroyView.
 */
package app.program

import app.ticket.RegistrationType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentChildSelectBinding
import app.devotion.FilterClickListener
import app.refresh.RefreshHandler
import app.ui.events.StateEventHandler
import app.ui.events.ViewStateLambda
import app.program.inject.TicketPaymentSummaryFragment

class ChildSelectFragment : FormFragmentBase() {
    /**
     * The view model is scoped to the fragment, so it and its fields outlive view recreation.
     * onViewCreated rewrites those fields from the arguments every time.
     */
    val viewModel by viewModels<ChildSelectViewModel>()
    /**
     * Built once with the fragment and attached to each new RecyclerView in onViewCreated.
     */
    val adapter = OnsiteChildAdapter(this)

    private var _binding: FragmentChildSelectBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, for example from a callback that
     * arrives after the view is gone.
     */
    val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Choose Child")
        // These keys must match the ones Args.newInstance writes. The flags are written with
        // putSerializable but read with getBoolean, so a flag passed as null reads back as false.
        // Only a null arguments bundle gives null.
        viewModel.course = arguments?.getParcelable("course")
        viewModel.hybridType = arguments?.getParcelable("hybrid_type")
        viewModel.user = arguments?.getParcelable("profile")
        viewModel.preFormQuestions = arguments?.getParcelableArrayList("preform")
        viewModel.extraParticipants = arguments?.getParcelableArrayList("extra_participants")
        viewModel.fromScanQr = arguments?.getBoolean("from_scanqr")
        viewModel.fromExternal = arguments?.getBoolean("from_external")
        viewModel.fromTicketSummary = arguments?.getBoolean("from_ticket_summary")
        viewModel.selectSeat = arguments?.getBoolean("select_seat")
        // A missing argument leaves the field null, and a differently typed one throws here.
        viewModel.childRegistrationType = arguments?.getSerializable(
            "child_registration_type"
        ) as RegistrationType.ChildRegistrationType?

        viewModel.loadChild()

        // The pull-to-refresh, list and filter click listeners all receive this fragment.
        binding.apply {
            pendingCount.setOnRefreshListener(RefreshHandler(this@ChildSelectFragment))
            eventChannel.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = this@ChildSelectFragment.adapter
            }
            scope.setOnClickListener(FilterClickListener(this@ChildSelectFragment, 1))
        }

        // The view model survives view recreation, so clearing these stops a previous view's child
        // list or submit result from being replayed to the new observers. childrenResult is not
        // cleared here, and the load started above fills it again.
        viewModel.mutableChildList.value = null
        viewModel.mutableSubmitResult.value = null
        // The load started above may post before or after this line. Either way the new observer
        // gets the latest value, because LiveData hands its current value to an observer when it
        // is attached.
        viewModel.childrenResult.observe(viewLifecycleOwner, StateEventHandler(this, 4))
        viewModel.submitResult.observe(viewLifecycleOwner, ViewStateLambda(this, 6))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChildSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment instance may stay alive, for example on the
        // back stack.
        _binding = null
    }

    /** The screen with its arguments, under the names the registration flow passes them. */
    object Args {
        fun newInstance(
            course: id_.norrilor.android.data.model.Course?,
            fromSummary: Boolean? = null,
            profile: id_.norrilor.android.data.model.User? = null,
            preForm: ArrayList<id_.norrilor.android.data.model.ProgramPreFormQuestion>? = null,
            extraParticipants: ArrayList<Participant>? = null,
            fromScanQr: Boolean? = null,
            fromExternal: Boolean? = null,
            isSelectSeat: Boolean? = null,
            hybridType: id_.norrilor.android.data.model.ProgramHybridType? = null,
            childRegType: RegistrationType.ChildRegistrationType? = null
        ) = ChildSelectFragment().apply {
            // Every value is stored even when it is null, so a null flag and an absent one read
            // back the same way in onViewCreated.
            arguments = Bundle().apply {
                putParcelable("course", course)
                putSerializable("from_ticket_summary", fromSummary)
                putParcelable("profile", profile)
                putParcelableArrayList("preform", preForm)
                putParcelableArrayList("extra_participants", extraParticipants)
                putSerializable("from_scanqr", fromScanQr)
                putSerializable("from_external", fromExternal)
                putSerializable("select_seat", isSelectSeat)
                putParcelable("hybrid_type", hybridType)
                putSerializable("child_registration_type", childRegType)
            }
        }
    }
}
