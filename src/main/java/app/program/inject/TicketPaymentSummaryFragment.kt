/*
 * Shows the hybrid registration types for an event. newInstance packs the registration flow's
 * arguments into a Bundle. onViewCreated copies the event, type, profile and entry flags into the
 * view model, starts the types load, and wires two observers: ViewStateHandler builds the type
 * cards from types, and a StateObserver watches detail. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package app.program.inject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentRegisterTypeListBinding
import app.family.StateObserver
import app.menu.toResource
import app.player.LiveDataUtils
import app.ticket.RegistrationType
import android.os.Parcelable
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import kotlinx.coroutines.launch

class TicketPaymentSummaryFragment: InjectableFragment() {
    val viewModel by viewModels<TicketPaymentSummaryViewModel>()
    private var _binding: FragmentRegisterTypeListBinding? = null
    val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Register")
        viewModel.apply {
            event = arguments?.getParcelable("event")
            // getBoolean gives false when the key is absent or holds null, so these flags are null
            // only when the fragment has no arguments.
            fromScanQr = arguments?.getBoolean("from_scanqr")
            fromExternal = arguments?.getBoolean("from_external")
            // The cast to a non-null type throws if the "type" argument is missing or of another
            // class.
            programType = (arguments?.getSerializable("type")
                    as RegistrationType.ChildRegistrationType)
            user = arguments?.getParcelable("profile")
            // Inside the launch, resetLiveData runs on mutableTypes before the repository call.
            // The event id falls back to -1 when no event was passed.
            viewModelScope.launch {
                LiveDataUtils.resetLiveData(null, mutableTypes)
                mutableTypes.value = toResource(eventRepository.clearSlotOnIo((event?.id) ?: -1))
            }
            // Reset on every view creation, so detail carries no earlier result until loadDetail
            // sets it again.
            mutableDetail.value = null
        }
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // just as _binding is cleared.
        viewModel.types.observe(viewLifecycleOwner, ViewStateHandler(this))
        viewModel.detail.observe(viewLifecycleOwner, StateObserver(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent is not attached here because the fragment manager adds the returned view
        // itself.
        _binding = FragmentRegisterTypeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Opens the payment summary from the participant step, with the registration flow's
         * eighteen arguments; the screen reads the event, the registration type and the two
         * entry flags (onViewCreated), the others travel along under their names.
         */
        fun newInstance(
            course: Course?, coupleId: Int?, coupleUser: Parcelable?, coupleRelation: String?, note: String?,
            extraParticipants: ArrayList<out Parcelable>?, selectedSeats: String?, selectedMerchandise: String?,
            programType: RegistrationType.ChildRegistrationType?, preform: ArrayList<out Parcelable>?,
            selectedTickets: ArrayList<out Parcelable>?, family: String?, fromTicketSummary: Boolean?,
            fromScanQr: Boolean?, fromExternal: Boolean?, isWaitingList: Boolean?,
            hybridType: ProgramHybridType?, profile: Parcelable?
        ) = TicketPaymentSummaryFragment().apply {
            // The keys "event", "type", "profile", "from_scanqr" and "from_external" must match
            // those read in onViewCreated. The nullable Int and Booleans go in through
            // putSerializable, so a null value can be stored.
            arguments = Bundle().apply {
                putParcelable("event", course)
                putSerializable("couple2_id", coupleId)
                putParcelable("couple2_user", coupleUser)
                putString("couple2_relation", coupleRelation)
                putString("note", note)
                putParcelableArrayList("extra_participants", extraParticipants)
                putString("selected_seats", selectedSeats)
                putString("selected_merchandise", selectedMerchandise)
                putSerializable("type", programType)
                putParcelableArrayList("preform", preform)
                putParcelableArrayList("selected_tickets", selectedTickets)
                putString("family", family)
                putSerializable("from_ticket_summary", fromTicketSummary)
                putSerializable("from_scanqr", fromScanQr)
                putSerializable("from_external", fromExternal)
                putSerializable("is_waiting_list", isWaitingList)
                putParcelable("hybrid_type", hybridType)
                putParcelable("profile", profile)
            }
        }
    }
}
