/*
 * Shows a volunteer's seating screen. The fragment inflates a layout with a four-column seat grid,
 * builds the list of seat participants from a JSON argument and pushes it into SeatsViewModel,
 * then reacts to seat taps by toggling seats within a cap. onCreateView must run first to set the
 * binding. onViewCreated then wires the grid, the button, pull-to-refresh and four LiveData
 * observers to the view model, and onDestroyView clears the binding again. Seat selection state
 * lives in the view model's seatData and selectedSeatData, and the chosen seats are written into
 * the matching participant's seat entries before participantsData is republished.
 */
package app.ministry.assignment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.edit.ClickHandler
import app.account.edit.SeatResultHandler
import androidx.viewbinding.ViewBindings
import app.databinding.SeatCountBinding
import app.player.SmallGroupRefreshHandler
import com.google.gson.Gson
import id_.norrilor.android.R
import id_.norrilor.android.data.model.FamilyParticipantData
import id_.norrilor.android.data.model.Seat
import id_.norrilor.android.data.model.SeatParticipant
import id_.norrilor.android.data.model.SeatParticipantDetail
import bridetor.FragmentLambda
import seating.ui.SeatLabelAdapter
import app.ministry.assignment2.ResultHandler as SeatListChangedHandler
import app.ministry.assignment2.BulletFormatter as SelectedSeatsChangedHandler

/**
 * Receives seat taps through SeatAdapter.SeatListener; all lasting state is kept in viewModel,
 * while _binding only lives as long as the view.
 */
class SeatingFragment() : BaseVolunteerFragment2(), SeatAdapter.SeatListener {

    /**
     * Set at the end of onCreateView once every required view is found, and reset to null in
     * onDestroyView; reading binding outside that window throws.
     */
    private var _binding: SeatCountBinding? = null

    /** The binding between onCreateView and onDestroyView (the seat-participant observer reads it). */
    val binding: SeatCountBinding get() = _binding!!
    /**
     * Created fresh in each onViewCreated and attached to the seat grid.
     */
    var adapter: SeatLabelAdapter? = null
    var seatingHelper: SeatAdapter? = null

    // lazy load view model
    val viewModel: SeatsViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            title = "View Seating",
        )
        adapter = SeatLabelAdapter()
        // The seat grid reports a fixed size to the RecyclerView and lays seats out four per row.
        binding!!.seatRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager =
                GridLayoutManager(
                    context,
                    4,
                )
            // Qualified with this@SeatingFragment because inside apply the bare name adapter
            // resolves to the RecyclerView's own property, which would be assigned to itself.
            adapter = this@SeatingFragment.adapter
        }
        binding!!.button.setOnClickListener(ClickHandler(this, 1))
        binding!!.swipeRefresh.setOnRefreshListener(SmallGroupRefreshHandler(this, 1))
        val resultHandler = SeatResultHandler(this, 1)
        // Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // a re-created view does not receive duplicate callbacks.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            resultHandler(result)
        }
        val participantsHandler = FragmentLambda(1, this)
        viewModel.participants.observe(viewLifecycleOwner) {
            participantsHandler(it)
        }
        val seatListHandler = SeatListChangedHandler(this, 0)
        viewModel.seatList.observe(viewLifecycleOwner) { result ->
            seatListHandler(result)
        }
        val selectedSeatsHandler = SelectedSeatsChangedHandler(this, 0)
        viewModel.selectedSeats.observe(viewLifecycleOwner) { result ->
            selectedSeatsHandler(result)
        }
        // Runs on every view creation after the observers are registered, so the participant list
        // is rebuilt from the fragment arguments each time.
        loadVolunteerData()
    }

    // toggles the tapped seats, keeping the selection within the allowed count
    override fun onSeatsSelected(
        participant: SeatParticipant?,
        selectedSeats: ArrayList<Seat>
    ) {
        val viewModel = this.viewModel
        // Works on copies of the current seat and selection lists, and an absent LiveData value
        // starts as an empty list; the LiveData values are only replaced at the end.
        val list = ArrayList<Seat>().apply {
            viewModel.seatData.value?.let { this.addAll(it) }
        }
        val selectionList = ArrayList<Seat>().apply {
            viewModel.selectedSeatData.value?.let { this.addAll(it) }
        }
        // Counted on entry and kept up to date as seats flip, so every seat in this call is
        // compared against the running count.
        var currentlySelected = list.filter {
            it.selected == true
        }.size
        // Each grid seat is matched against every tapped seat with ==, so a tapped seat not
        // present in seatData has no effect. Example: with the cap viewModel.programId at 2, one
        // seat already selected and taps on unselected seats A then B, A becomes selected (1 < 2)
        // and the count rises to 2, while B stays unselected because 2 < 2 fails.
        list.forEachIndexed { index, seat: Seat ->
            selectedSeats.forEach { selectedSeat ->
                if (seat == selectedSeat) {
                    // The replacement keeps label, position and blocked flag. It is selected only
                    // if the cap (programId, or 0 when null) is not yet reached and the tapped
                    // seat was not selected, so tapping a selected seat always clears it.
                    val newSeat = Seat(
                        selectedSeat.label,
                        selectedSeat.seatx,
                        selectedSeat.seaty,
                        selectedSeat.blocked,
                        if (currentlySelected < (viewModel.programId ?: 0) && selectedSeat.selected != true) true
                        else false
                    )
                    // ArrayList.set does not change the list's size, so replacing an element
                    // inside forEachIndexed lets the iteration continue normally.
                    list[index] = newSeat
                    // The count goes up for a newly selected seat and down for a cleared one; a
                    // seat refused by the cap leaves it unchanged.
                    if (newSeat.selected == true) currentlySelected++
                    else if (selectedSeat.selected == true) currentlySelected--
                    val existing = selectionList.find {
                        it.label == selectedSeat.label
                    }
                    if (existing == null) {
                        if (selectionList.size < (viewModel.programId
                                ?: 0)
                        )
                            selectionList.add(newSeat)
                    } else {
                        selectionList.remove(existing)
                    }
                }
            }
        }
        // Publishing both lists notifies their observers with the new grid and selection.
        viewModel.seatData.value = list
        viewModel.selectedSeatData.value = selectionList
        // participants holds the same participant objects as the LiveData value, so the seat
        // assignments below change those objects in place before the list is republished.
        val participants = ArrayList<SeatParticipant>()
        viewModel.participants.value?.forEach {
            participants.add(it)
        }
        // Only the first participant whose program id matches the tapped participant's is updated;
        // a null participant matches entries whose program id is also null.
        val participantData = viewModel.participants.value?.find {
            it.program?.id == participant?.program?.id
        }
        // Seat entries with withSeat true receive selected seats in order. With three such entries
        // and two selections, the first two get those seats and the third is set to null when the
        // index lookup throws.
        participantData?.seats?.filter { it.withSeat == true }
            ?.forEachIndexed { index, participantSeat ->
                participantSeat.seat = try {
                    selectionList[index]
                } catch (e: Exception) {
                    null
                }
            }
        // Assigning participantsData republishes the updated list to its observers.
        viewModel.participantsData.value = participants
    }

    // each required child view is checked in turn; the first missing one is reported
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Inflated without attaching to the parent, since the returned view is attached by the
        // fragment itself.
        val layout = layoutInflater.inflate(R.layout.seating_form, viewGroup, false)
        // id always names the view currently being looked up, so when a lookup fails the exception
        // at the end reports that view's resource name.
        var id = R.id.seating_form_button
        val button = ViewBindings.findChildViewById(layout, R.id.seating_form_button) as AppCompatButton?
        if (button != null) {
            id = R.id.seating_form_cl_content
            val constraintLayout = ViewBindings.findChildViewById(layout, R.id.seating_form_cl_content) as ConstraintLayout?
            if (constraintLayout != null) {
                id = R.id.seating_form_constraint_layout_required_1
                // Several of these views are only checked for presence and are not kept in the
                // binding.
                if ((ViewBindings.findChildViewById(layout, R.id.seating_form_constraint_layout_required_1) as ConstraintLayout?) != null) {
                    id = R.id.seating_form_constraint_layout_required_2
                    if ((ViewBindings.findChildViewById(layout, R.id.seating_form_constraint_layout_required_2) as ConstraintLayout?) != null) {
                        id = R.id.seating_form_card_view_required_1
                        if ((ViewBindings.findChildViewById(layout, R.id.seating_form_card_view_required_1) as CardView?) != null) {
                            id = R.id.seating_form_linear_layout_required_1
                            if ((ViewBindings.findChildViewById(layout, R.id.seating_form_linear_layout_required_1) as LinearLayout?) != null) {
                                id = R.id.seating_form_linear_layout_required_2
                                if ((ViewBindings.findChildViewById(layout, R.id.seating_form_linear_layout_required_2) as LinearLayout?) != null) {
                                    id = R.id.seating_form_container
                                    val linearLayout = ViewBindings.findChildViewById(layout, R.id.seating_form_container) as LinearLayout?
                                    if (linearLayout != null) {
                                        id = R.id.seating_form_linear_layout_required_3
                                        if ((ViewBindings.findChildViewById(layout, R.id.seating_form_linear_layout_required_3) as LinearLayout?) != null) {
                                            id = R.id.seating_form_linear_layout_required_4
                                            if ((ViewBindings.findChildViewById(layout, R.id.seating_form_linear_layout_required_4) as LinearLayout?) != null) {
                                                id = R.id.seating_form_horizontal_scroll_view_required_1
                                                if ((ViewBindings.findChildViewById(layout, R.id.seating_form_horizontal_scroll_view_required_1) as HorizontalScrollView?) != null) {
                                                    id = R.id.seating_form_horizontal_scroll_view_required_2
                                                    if ((ViewBindings.findChildViewById(layout, R.id.seating_form_horizontal_scroll_view_required_2) as HorizontalScrollView?) != null) {
                                                        id = R.id.seating_form_recycler_view
                                                        val recyclerView = ViewBindings.findChildViewById(layout, R.id.seating_form_recycler_view) as RecyclerView?
                                                        if (recyclerView != null) {
                                                            id = R.id.seating_form_seat_recycler_view
                                                            val seatRecyclerView = ViewBindings.findChildViewById(layout, R.id.seating_form_seat_recycler_view) as RecyclerView?
                                                            if (seatRecyclerView != null) {
                                                                // The root itself must be a SwipeRefreshLayout; the
                                                                // cast throws ClassCastException otherwise.
                                                                val swipeRefreshLayout = layout as SwipeRefreshLayout
                                                                if ((ViewBindings.findChildViewById(layout, R.id.seating_form_text_view_required_1) as AppCompatTextView?) != null) {
                                                                    val textView = ViewBindings.findChildViewById(layout, R.id.seating_form_tv_seat_count) as AppCompatTextView?
                                                                    if (textView != null) {
                                                                        // The root is passed twice, once as the binding root
                                                                        // and once as the swipe-refresh view.
                                                                        _binding =
                                                                            SeatCountBinding(
                                                                                swipeRefreshLayout,
                                                                                button,
                                                                                constraintLayout,
                                                                                linearLayout,
                                                                                recyclerView,
                                                                                seatRecyclerView,
                                                                                swipeRefreshLayout,
                                                                                textView
                                                                            )
                                                                        return swipeRefreshLayout
                                                                    }
                                                                    // Reached only when the seat count text view is
                                                                    // missing.
                                                                    id = R.id.seating_form_tv_seat_count
                                                                } else {
                                                                    // Reached when the first required text view is
                                                                    // missing.
                                                                    id = R.id.seating_form_text_view_required_1
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the missing view's ID for the
        // message.
        val resourceName = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun loadVolunteerData() {
        // The raw JSON argument is kept in viewModel.title before being parsed into
        // FamilyParticipantData.
        viewModel.title = arguments?.getString("volunteerData")
        val volunterData =
            Gson().fromJson(viewModel.title, FamilyParticipantData::class.java)
        // Participants are grouped by program id: each source entry either appends a seat detail
        // to the existing participant of that program or creates a new participant.
        val participants = ArrayList<SeatParticipant>()
        if (volunterData.volunteerData != null) {
            // Contact details come from the first volunteer only and are reused for every
            // volunteer entry and for the program entry below.
            val userId = volunterData.volunteerData?.volunteers?.firstOrNull()?.userId
            val name = volunterData.volunteerData?.volunteers?.firstOrNull()?.name
            val email = volunterData.volunteerData?.volunteers?.firstOrNull()?.email
            val phone = volunterData.volunteerData?.volunteers?.firstOrNull()?.phone
            volunterData.volunteerData?.volunteers?.forEach {
                // Example: two volunteers both in program 7 produce a single participant with two
                // seat details, because the second pass copies the first detail and appends its
                // own.
                val participantWithSeat =
                    participants.find { participant -> participant.program?.id == it.program?.id }
                val userSeats =
                    ArrayList<SeatParticipantDetail>().apply {
                        participantWithSeat?.seats?.let { this.addAll(it) }
                    }
                // Volunteer details keep the volunteer's own withSeat flag and are marked
                // isVolunteer.
                userSeats.add(
                    SeatParticipantDetail(
                        withSeat = it.withSeat,
                        isVolunteer = true,
                        userId = userId,
                        name = name,
                        email = email,
                        phone = phone
                    )
                )
                if (participantWithSeat == null) {
                    val newParticipant =
                        SeatParticipant(
                            isVolunteer = false,
                            isFamily = false,
                            program = it.program,
                            programCode = it.program?.programCode?.name,
                            programId = it.programId,
                            seats = userSeats
                        )
                    if (userSeats.isNotEmpty())
                        participants.add(newParticipant)
                } else {
                    // The new list replaces the participant's seats and already contains the
                    // earlier entries copied above.
                    participantWithSeat.seats = userSeats!!
                }
            }
            // The program entry is appended without looking for an existing participant of the
            // same program id, also when the volunteers list is empty.
            val volunteerProgram = volunterData.volunteerData?.program
            volunteerProgram?.let {
                val userSeats =
                    ArrayList<SeatParticipantDetail>().apply {
                        // The program entry always asks for a seat and is not marked as a
                        // volunteer.
                        this.add(
                            SeatParticipantDetail(
                                withSeat = true,
                                isVolunteer = false,
                                userId = userId,
                                name = name,
                                email = email,
                                phone = phone
                            )
                        )
                    }
                participants.add(
                    SeatParticipant(
                        isVolunteer = false,
                        isFamily = false,
                        program = it,
                        programCode = it.programCode?.name,
                        programId = it.programId,
                        seats = userSeats!!
                    )
                )
            }
        }
        // Participant entries always ask for a seat and carry their own contact data; their
        // programId comes from the nested program rather than a top-level field.
        volunterData.participantsData?.forEach {
            val participantWithSeat =
                participants.find { participant -> participant.program?.id == it.program?.id }
            val userSeats =
                ArrayList<SeatParticipantDetail>().apply {
                    participantWithSeat?.seats?.let { this.addAll(it) }
                }
            userSeats.add(
                SeatParticipantDetail(
                    withSeat = true,
                    isVolunteer = false,
                    userId = it.userId,
                    userFamilyChildId = it.userFamilyChildId,
                    name = it.name,
                    email = it.email,
                    phone = it.phone
                )
            )
            if (participantWithSeat == null) {
                participants.add(
                    SeatParticipant(
                        isVolunteer = false,
                        isFamily = false,
                        program = it.program,
                        programCode = it.programCode,
                        programId = it.program?.programId,
                        seats = userSeats!!
                    )
                )
            } else {
                participantWithSeat.seats = userSeats!!
            }
        }
        // Child entries never ask for a seat and have no user id, email or phone; a participant
        // first created from a child entry is flagged isVolunteer true.
        volunterData.participantsChildData?.forEach {
            val participantWithSeat =
                participants.find { participant -> participant.program?.id == it.program?.id }
            val userSeats =
                ArrayList<SeatParticipantDetail>().apply {
                    participantWithSeat?.seats?.let { this.addAll(it) }
                }
            userSeats.add(
                SeatParticipantDetail(
                    withSeat = false,
                    isVolunteer = false,
                    userId = null,
                    userFamilyChildId = it.userFamilyChildId,
                    name = it.name,
                    email = null,
                    phone = null
                )
            )
            if (participantWithSeat == null) {
                participants.add(
                    SeatParticipant(
                        isVolunteer = true,
                        isFamily = false,
                        program = it.program,
                        programCode = it.programCode,
                        programId = it.program?.programId,
                        seats = userSeats!!
                    )
                )
            } else {
                participantWithSeat.seats = userSeats!!
            }
        }
        // A participant is marked selected when at least one of its seat details has withSeat
        // true, so a program holding only child entries stays unselected.
        if (participants.isNotEmpty()) {
            participants.forEach { participant ->
                if (participant.seats?.isNotEmpty() == true)
                    if(participant.seats?.find{
                        it.withSeat==true
                    }!=null)
                    participant.isSelected = true
            }
        }

        // The finished list replaces participantsData in one assignment, so observers see the
        // whole list at once.
        viewModel.participantsData.value = participants
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super drops references to the destroyed view while the
        // fragment and view model live on.
        _binding = null
    }

}
