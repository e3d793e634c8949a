/*
 * Shows a seat map screen backed by SeatingViewModel. Each time loadArguments runs, it copies the
 * screen arguments into the view model and loads the first program breakout's seats off the main
 * thread. Three LiveData streams from the view model drive the UI through handler objects wrapped
 * in ChangeObserver. updateSeatStates rewrites the seat list and the per-label seat states as new
 * lists. The view binding exists only between onCreateView and onDestroyView. SeatingArgsFactory
 * writes the argument keys that loadArguments reads, so the two must change together.
 */
package seating.ui

import app.ticket.RegistrationType
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.appointment.AppointmentEventHandler
import app.appointment.SeatListHandler
import app.databinding.SeatMapBinding
import app.menu.Resource2
import app.menu.ApiResult as Result2
import app.menu.toResource
import app.ministry4.StateObserver
import app.pin.SeatSelectionClickListener
import app.program.Participant
import app.response.BookingSeatResponse
import app.program.inject.TicketPaymentSummaryFragment
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.Seat
import id_.norrilor.android.data.model.User2Couple
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeatingFragment : Hilt_SeatingFragment() {

    private var _binding: SeatMapBinding? = null
    /**
     * _binding is null outside the view's lifetime, so reading binding before onCreateView or
     * after onDestroyView throws a NullPointerException.
     */
    val binding get() = _binding!!

    /**
     * viewModels() scopes the view model to this fragment, so it and its loaded seats survive view
     * recreation.
     */
    val viewModel: SeatingViewModel by viewModels()

    val adapter: SeatLabelAdapter = SeatLabelAdapter()

    val artistAdapter: ArtistAdapter = ArtistAdapter(this)

    /** The seat grid's adapter under the name the selected-seats observer reads. */
    val ownerProvider: ArtistAdapter get() = artistAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("View Seating")

        // Using a fixed height will allow us to optimize our layout.
        binding.seatRecycler.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 4)
            // Inside apply, a bare adapter would name the RecyclerView's own property, so the
            // fragment's SeatLabelAdapter is reached through this@SeatingFragment.
            adapter = this@SeatingFragment.adapter
        }

        binding.button.setOnClickListener(SeatSelectionClickListener(this, 2))

        // A pull to refresh re-reads every argument and, when the course has breakouts, starts a
        // fresh seat load.
        binding.swipeRefresh.setOnRefreshListener {
            loadArguments()
        }
        // Each observer is bound to viewLifecycleOwner, so it is dropped at onDestroyView and
        // registered again when the view is recreated.
        viewModel.seatsResultLiveData.observe(viewLifecycleOwner,
                                              ChangeObserver(StateObserver(this, 4)))
        viewModel.selectedSeatsLiveData.observe(viewLifecycleOwner,
                                                ChangeObserver(AppointmentEventHandler(this, 1)))
        viewModel.seatStatesLiveData.observe(viewLifecycleOwner,
                                             ChangeObserver(SeatListHandler(this, 1)))
        loadArguments()
    }

    /**
     * Bundle.getBoolean and getInt return false and 0 when a key is absent or holds null. So
     * fromTicketSummary, fromExternal and couple2Id end up null only when the fragment has no
     * arguments, while the other getters give null for an absent key.
     */
    fun loadArguments() {
        viewModel.apply {
            course = arguments?.getParcelable("course")
            fromTicketSummary = arguments?.getBoolean("from_ticket_summary")
            preform = arguments?.getString("preform")
            couple2Id = arguments?.getInt("couple2_id")
            couple2User = arguments?.getParcelable("couple2_user")
            couple2Relation = arguments?.getString("couple2_relation")
            family = arguments?.getString("family")
            extraParticipants = arguments?.getParcelableArrayList("extra_participants")
            hybridType = arguments?.getParcelable("hybrid_type")
            fromExternal = arguments?.getBoolean("from_external")
            programType =
                arguments?.getSerializable("type") as RegistrationType.ChildRegistrationType
            viewModel.let { vm ->
                // An empty breakout list, like a null one, loads no seats.
                vm.course?.programBreakouts?.takeIf { it.isNotEmpty() }?.let { bList ->
                    breakoutLimit = bList[0].seatx
                    breakoutQuota = bList[0].minSeaty
                    breakoutSlots = bList[0].maxSeaty
                    breakoutOpen = bList[0].isDistancing
                    // A null id, or a null or empty date list, gives -1, and the load still runs
                    // with that value.
                    val breakoutId: Int = bList[0].id ?: -1
                    val bookingId: Int = bList[0].programBreakoutDates?.firstOrNull()?.id ?: -1
                    // Launched in viewModelScope, so the load keeps running across view recreation
                    // and is cancelled only when the view model is cleared.
                    viewModel.viewModelScope.launch {
                        vm.seatsResult.value = Resource2.Loading(null)
                        val result2: Result2<BookingSeatResponse> =
                            withContext(Dispatchers.IO) {
                                repository.loadOnIo(breakoutId, bookingId)
                            }
                        vm.seatsResult.value = result2.toResource()
                    }
                }
            }
        }
    }

    // Toggles each matching seat while keeping the selection within the allowed maximum.
    fun updateSeatStates(clusterSeats: ArrayList<Seat>) {
        // count tracks the index of the outer seat i, so seats[count] replaces exactly that seat.
        // Replacing by index leaves the list's structure unchanged, so the running loop over seats
        // continues.
        var count = 0
        with(viewModel) {
            // These are working copies that are assigned back at the end, so the current LiveData
            // lists are never changed in place.
            val seats = ArrayList<Seat>() as ArrayList<Seat>
            seats.addAll(selectedSeats.value ?: ArrayList())
            val states = ArrayList<Seat>() as ArrayList<Seat>
            states.addAll(seatStates.value ?: ArrayList())
            // slots starts as the seats already marked selected and counts against maxSelectable.
            // A null maxSelectable counts as 0, so no seat becomes selectable and no state is
            // added.
            val slots = ArrayList<Seat>() as ArrayList<Seat>
            slots.addAll(seats.filter {
                             it.selected == true
                         })
            for (i in seats) {
                for (j in clusterSeats) {
                    if (i == j) {
                        // slots is updated as each seat is toggled, so every seat toggled in one
                        // call sees the current count. Example: maxSelectable 2 with one seat selected
                        // gives 1 < 2, so an unselected match becomes selectable, while an already
                        // selected one turns false.
                        val selectable = slots.size < (maxSelectable ?: 0) && j.selected != true
                        val updatedSeat = Seat(j.label,
                                               j.seatx,
                                               j.seaty,
                                               j.blocked,
                                               selectable)
                        if (selectable) slots.add(updatedSeat) else if (j.selected == true) slots.remove(j)
                        seats[count] = updatedSeat
                        // seatStates toggles by label: a label not yet present is added while the
                        // list holds fewer than maxSelectable entries, and a label already present
                        // is removed. Example: with maxSelectable 2 and states holding A1 and A2,
                        // a match on B1 is not added, while a match on A1 removes A1.
                        var flag = states.firstOrNull {
                            it.label == j.label
                        }
                        if (flag == null) {
                            if (states.size < (maxSelectable ?: 0)) {
                                states.add(updatedSeat)
                            }
                        }
                        else {
                            states.remove(flag)
                        }
                    }
                }
                count++
            }
            // Setting a value on the main thread dispatches to active observers at once, so the
            // selected-seats observer sees the new list before seatStates changes.
            selectedSeats.value = seats
            seatStates.value = states
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = SeatMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the reference to the destroyed views; the next onCreateView inflates a fresh
        // binding.
        _binding = null
    }

    /**
     * Passes each new LiveData value to a function-style handler. equals and hashCode follow the
     * wrapped handler, so two wrappers around equal handlers compare as the same observer.
     */
    private class ChangeObserver(private val functionDelegate: Function1<Any?, *>) :
        Observer<Any?> {

        override fun onChanged(p0: Any?) {
            functionDelegate.invoke(p0)
        }

        override fun equals(other: Any?): Boolean {
            return other is ChangeObserver && functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }


    /**
     * The companion's newInstance passes its arguments by position: profile becomes
     * from_ticket_summary, tickets becomes preform, couples becomes couple2_id, preform becomes
     * couple2_user, addons becomes couple2_relation and children becomes family.
     */
    companion object {
        /**
         * The seat map opened from the event detail: the same arguments as
         * SeatingArgsFactory.newInstance, in its order, under the names that flow gives them.
         */
        fun newInstance(
            event: Course?,
            profile: Boolean?,
            tickets: String?,
            couples: Int?,
            preform: User2Couple?,
            addons: String?,
            children: String?,
            participants: ArrayList<out Parcelable?>?,
            external: Boolean?,
            hybridType: ProgramHybridType?,
            registrationType: RegistrationType.ChildRegistrationType?
        ): SeatingFragment = SeatingArgsFactory.newInstance(
            event, profile, tickets, couples, preform, addons, children, participants, external,
            hybridType, registrationType
        )


        /**
         * Converts a zero-based index to a column label like A, B, ... Z, AA, AB, ...;
         * negative indexes get a leading minus.
         */
        fun toColumnLabel(count: Int): String =
            when {
                // Negative n maps to minus the label of -n - 1, so -1 gives -A and -26 gives -Z.
                // For Int.MIN_VALUE, -count overflows back to Int.MIN_VALUE and the minus 1 wraps
                // to Int.MAX_VALUE.
                count < 0 -> "-${toColumnLabel(-count - 1)}"
                else -> "${count / 26}".let {
                    // A nonzero quotient q = count / 26 becomes a prefix, the label of q - 1.
                    // Example: 27 has quotient 1, so the prefix is toColumnLabel(0) = A, then 'A'
                    // + 1 = B, giving AB. 701 has quotient 26, so the prefix is Z, then 'A' + 25 =
                    // Z, giving ZZ.
                    if (it == "0") "" else toColumnLabel(it.toInt() - 1)
                } + ('A' + count % 26)
            }
    }

    /** The same screen arguments as SeatingArgsFactory.newInstance, for callers that use this name. */
    object Factory {
        fun newInstance(
            course: Course?,
            fromTicketSummary: Boolean?,
            preform: String?,
            couple2Id: Int?,
            couple2User: User2Couple?,
            couple2Relation: String?,
            family: String?,
            extraParticipants: ArrayList<out Parcelable?>?,
            fromExternal: Boolean?,
            hybridType: ProgramHybridType?,
            programType: RegistrationType.ChildRegistrationType?
        ): SeatingFragment = SeatingArgsFactory.newInstance(
            course, fromTicketSummary, preform, couple2Id, couple2User, couple2Relation, family,
            extraParticipants, fromExternal, hybridType, programType
        )
    }

    object SeatingArgsFactory {

        /**
         * Nullable Boolean, Int and String values are stored with putSerializable, which accepts
         * null. On the reading side, getBoolean and getInt turn a stored null into false or 0.
         */
        fun newInstance(
            course: Course?,
            fromTicketSummary: Boolean?,
            preform: String?,
            couple2Id: Int?,
            couple2User: User2Couple?,
            couple2Relation: String?,
            family: String?,
            extraParticipants: ArrayList<out Parcelable?>?,
            fromExternal: Boolean?,
            hybridType: ProgramHybridType?,
            programType: RegistrationType.ChildRegistrationType?): SeatingFragment {
            val bundle = Bundle()
            bundle.putParcelable("course", course)
            bundle.putSerializable("from_ticket_summary", fromTicketSummary)
            bundle.putSerializable("preform", preform)
            bundle.putSerializable("couple2_id", couple2Id)
            bundle.putParcelable("couple2_user", couple2User)
            bundle.putSerializable("couple2_relation", couple2Relation)
            bundle.putSerializable("family", family)
            bundle.putParcelableArrayList("extra_participants", extraParticipants)
            bundle.putSerializable("from_external", fromExternal)
            bundle.putParcelable("hybrid_type", hybridType)
            bundle.putSerializable("type", programType)
            val fragment = SeatingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
