/*
 * Turns one emitted value into UI updates for one of five fragments, with the integer branch
 * choosing both the fragment type and how the value is read. Branches 1, 3 and the fallback branch
 * take a Resource2 state through Loading, Success and Error: Loading shows an indicator, and the
 * other two states clear it before drawing data or an error. Branch 0 toggles a button, and branch
 * 2 rebuilds a child list from scratch. The fallback branch does the most work. It stores a seat
 * booking response in the fragment's view model, derives couple seat pairs and a selection limit,
 * then lays out a seat grid that it pushes back through the view model. Every branch casts the
 * target on each call, so the fragment passed in must match the branch.
 */
package app.ministry4

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import app.appointment.NextGenFragment
import app.course.list.ChildSelectionFragment
import app.course.list.ChildSelectionUpdater
import app.course.list.ChildSelectionViewModel
import app.course.list.YesNoCheckListener
import app.family.CallbackClickListener
import app.family.LoadSpouseFunction
import app.family.SelectableItemView
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.nextgen.MemberRoleEditFragment
import app.profile2.AccountClickListener
import app.response.BookingSeatResponse
import app.response.NextGenAppointmentResponse
import app.ui.BaseFragment
import app.util3.formatDateTime
import app.util3.formatLongDate
import com.google.gson.Gson
import id_.norrilor.android.R
import id_.norrilor.android.data.model.BlockedSeat
import id_.norrilor.android.data.model.BookedSeat
import id_.norrilor.android.data.model.FamilyParticipantData
import id_.norrilor.android.data.model.MinistryAssignmentMember
import id_.norrilor.android.data.model.ParticipantDataFamily
import id_.norrilor.android.data.model.Seat
import seating.ui.SeatingFragment
import seating.ui.SeatingModels

/**
 * An instance is a plain one-argument function, so it can be passed anywhere a (Any?) -> Unit
 * callback is expected. Target and branch stay fixed for its lifetime, and any branch outside 0 to
 * 3 is handled as the seating screen.
 */
class StateObserver(private val target: BaseFragment, private val branch: Int) : (Any?) -> Unit {
    /**
     * The value arrives untyped, and each branch casts it to the type that branch expects. A value
     * of another type makes the cast throw.
     */
    override fun invoke(param1Any: Any?) {
        when (branch) {
            0 -> {
                // A null member means nothing is chosen, so the select button stays disabled until
                // a member arrives.
                val ministryAssignmentMember = param1Any as MinistryAssignmentMember?
                ((target as MinistryMemberFragment).binding!!.btnSelect as AppCompatButton).isEnabled = (ministryAssignmentMember != null)

            }

            1 ->{
                val state = param1Any as Resource2<*>?
                if (state is Resource2.Loading) {
                    // Loading only adds the dots over the detail area; the Success and Error arms
                    // remove them before drawing anything else.
                    val fragment = target as NextGenFragment
                    LoadingIndicator.addLoadingDots(fragment.binding.clAppointmentDetail)
                } else if (state is Resource2.Success<*>) {
                    val fragment = target as NextGenFragment
                    LoadingIndicator.removeLoadingDots(fragment.binding.clAppointmentDetail)
                    val t = state.data as NextGenAppointmentResponse?
                    fragment.viewModel.appointment = t?.nextGenAppointment
                    val binding = fragment.binding
                    val ca = fragment.viewModel.appointment
                    var str = ca?.appointmentName ?: "-"
                    binding.tvAppointmentName.setText(str)
                    // Only a present datetime is passed to formatDateTime; a missing one shows
                    // "-".
                    str = ca?.datetime?.let { formatDateTime(it) } ?: "-"
                    binding.tvAppointmentDate.setText(str)
                    str = ca?.type?.name ?: "-"
                    binding.tvAppointmentType.setText(str)
                    str = ca?.description ?: "-"
                    binding.tvAppointmentDescription.setText(str)
                    // Null and empty attendee lists both hide the title and container. A non-empty
                    // list clears and refills the adapter's own list in place, then redraws the
                    // whole list.
                    if (ca?.attendees?.isEmpty() == false) {
                        binding.attendeesContainer.setVisibility(View.VISIBLE)
                        binding.attendeesTitle.setVisibility(View.VISIBLE)
                        fragment.viewModel.appointment?.attendees?.let { attendees ->
                            val items = fragment.adapter.items
                            items.clear()
                            items.addAll(attendees)
                            fragment.adapter.notifyDataSetChanged()
                        }
                    } else {
                        binding.attendeesTitle.setVisibility(View.GONE)
                        binding.attendeesContainer.setVisibility(View.GONE)
                    }
                    // Both listeners are set again on every Success, replacing the earlier ones
                    // rather than adding to them.
                    binding.btnBack.setOnClickListener(AccountClickListener(fragment, 1))
                    binding.btnMore.setOnClickListener(DispatchClickListener(fragment, 2))
                }
                else  if (state is Resource2.Error) {
                    val fragment = target as NextGenFragment
                    LoadingIndicator.removeLoadingDots(fragment.binding.clAppointmentDetail)
                    val nc = state.error
                    fragment.handleError(nc, fragment.binding.clAppointmentDetail, null)
                }
            }

            2 -> {
                val childListContainer = (target as ChildSelectionFragment).binding!!.list
                // Old rows are removed first so each emission redraws the whole list. Without
                // this, a second emission would append a second copy of every child.
                childListContainer.removeAllViews()

                val participantDataList = param1Any as ArrayList<ChildSelectionViewModel.Data>?
                if (!participantDataList.isNullOrEmpty()) {
                    var index = 0
                    for (participant in participantDataList) {
                        val user = participant.child?.user
                        // The index is increased before it is used, so labels start at "CHILD 1".
                        index++
                        val childView = SelectableItemView(target.requireContext())
                        val viewModels = participant.child
                        childView.setLabel("CHILD $index")
                        childView.setIsSelected(participant.selected == true)

                        // A child with a linked user is shown from the user's profile; otherwise
                        // the child's own name, birthday, gender and photo are used.
                        if(user != null) {
                            // With an age grade present, blank names on both the grade and its age
                            // give "-"; otherwise the result is "age - grade" with "-" for a null
                            // half. For example, an age named Youth whose grade has no name gives
                            // "Youth - -". Without an age grade, the plain age name or "-" is
                            // used.
                            val category = if (user.churchAgeGrade != null) {
                                if (user.churchAgeGrade?.churchAge?.name.isNullOrBlank() && user.churchAgeGrade?.name.isNullOrBlank()) {
                                    "-"
                                } else "${user.churchAgeGrade?.churchAge?.name ?: "-"} - ${user.churchAgeGrade?.name ?: "-"}"
                            } else user.churchAge?.name ?: "-"
                            childView.setImage(user.document?.documentUrl)
                            childView.setName(user.fullName ?: "-")
                            childView.setDetails(user.gender ?: "-", user.dob?.formatLongDate() ?: "-")
                            childView.setCategory(category)
                        } else{
                            val category = if (viewModels?.churchAgeGrade != null) {
                                if (viewModels.churchAgeGrade?.churchAge?.name.isNullOrBlank() && viewModels.churchAgeGrade?.name.isNullOrBlank()) {
                                    "-"
                                } else  "${viewModels.churchAgeGrade?.churchAge?.name ?: "-"} - ${viewModels.churchAgeGrade?.name ?: "-"}"
                            } else viewModels?.churchAge?.name ?: "-"
                            childView.setImage(viewModels?.document?.documentUrl)
                            childView.setName(viewModels?.name ?: "-")
                            childView.setDetails(viewModels?.gender ?: "-", viewModels?.birthday?.formatLongDate() ?: "-")
                            childView.setCategory(category)
                        }

                        // A null answer leaves both radio buttons as they are.
                        if (participant.isBiologicalChild == true) {
                            childView.binding.rbYes.isChecked = true
                            childView.binding.rbNo.isChecked = false
                        } else if (participant.isBiologicalChild == false) {
                            childView.binding.rbYes.isChecked = false
                            childView.binding.rbNo.isChecked = true
                        }

                        // The group listener is attached only after the radios are set from the
                        // data, so that programmatic setup does not reach YesNoCheckListener.
                        childView.binding.rgBiologicalChild.setOnCheckedChangeListener(YesNoCheckListener(participant))
                        // The updater captures the selected flag as it was when this row was
                        // built.
                        childView.binding.root.setOnClickListener(
                            CallbackClickListener(
                                ChildSelectionUpdater(target,participant, participant.selected == true),
                                0
                            )
                        )

                        childListContainer.addView(childView)
                    }
                } else {
                    // Null and empty lists both end here.
                    target.showEmptyPage(childListContainer, message = "No child registered.")
                }
            }

            3 -> {
                val state = param1Any as Resource2<*>?
                if (state is Resource2.Loading) {
                    // This branch shows a blocking dialog rather than dots, and both Success and
                    // Error dismiss it before showing their own dialog.
                    LoadingIndicator.showDialogForFragment(target as MemberRoleEditFragment)
                } else if (state is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    (target as MemberRoleEditFragment).showSuccessDialog(
                        state.message,
                        onPositive = LoadSpouseFunction(target, 1)
                    )
                } else if (state is Resource2.Error) {
                    LoadingIndicator.dismissDialog()

                    (target as MemberRoleEditFragment).handleErrorWithDialog(state.error, null)
                }
            }

            else -> {
                val state = param1Any as Resource2<*>?

                if (state is Resource2.Loading) {
                    val seatingFragment = target as SeatingFragment
                    // During a pull-to-refresh its own spinner is already showing, so the dots are
                    // added only for other loads. Success and Error stop both.
                    if (!seatingFragment.binding.swipeRefresh.isRefreshing) {
                        LoadingIndicator.addLoadingDots(seatingFragment.binding.clContent)
                    }
                } else if (state is Resource2.Success<*>) {
                    val seatingFragment = target as SeatingFragment
                    seatingFragment.binding.swipeRefresh.setRefreshing(false)
                    LoadingIndicator.removeLoadingDots(seatingFragment.binding.clContent)

                    // Attendances are reduced to their seat coordinates. A null response or list
                    // gives an empty list, so the blocked-seat merge below always has a list to
                    // read.
                    val bookingResponse = state.data as BookingSeatResponse?
                    target.viewModel.bookedSeats = bookingResponse?.attendances?.let { attendances ->
                        ArrayList(attendances.map { BookedSeat(it.seatx, it.seaty) })
                    } ?: arrayListOf()

                    target.viewModel.barrierSeats = bookingResponse?.barriers
                    target.viewModel.blockedSeats = bookingResponse?.blockedSeats
                    target.viewModel.coupleSeats =  bookingResponse?.coupleSeats
                    // Selection is allowed only when the response reports a positive number of
                    // couple seats left; a missing number counts as 0.
                    target.viewModel.selectable = (bookingResponse?.totalCoupleSeatsLeft ?: 0) > 0
                    val coupleSeatEntries = arrayListOf<SeatingModels.CoupleSeatEntry>()
                    // A pair is kept only once: an entry is skipped when its seat already appears
                    // as a first seat or as a partner seat. For example, once seat (1,2) with
                    // partner (2,2) is kept, a later entry for seat (2,2) matches that partner and
                    // is dropped.
                    target.viewModel.coupleSeats?.forEach { coupleSeat ->
                        val firstExists = coupleSeatEntries.any { it.seatX == coupleSeat.seatx && it.seatY == coupleSeat.seaty }
                        val secondExists = coupleSeatEntries.any { it.partnerSeatX == coupleSeat.seatx && it.partnerSeatY == coupleSeat.seaty }

                        if (!firstExists && !secondExists) {
                            coupleSeatEntries.add(
                                SeatingModels.CoupleSeatEntry(
                                    coupleSeat.seatx,
                                    coupleSeat.seaty,
                                    coupleSeat.coupleSeat?.seatx,
                                    coupleSeat.coupleSeat?.seaty
                                )
                            )
                        }
                    }
                    target.viewModel.selectedSeatsAnswers = coupleSeatEntries

                    val participantDataFamilyList = arrayListOf<ParticipantDataFamily>()
                    // A null or blank family string leaves the participant list empty. A string
                    // that is not valid JSON makes Gson throw here, so nothing below runs.
                    target.viewModel.family?.let { json ->
                        if (!json.isNullOrBlank()) {
                            val familyData = Gson().fromJson(target.viewModel.family, FamilyParticipantData::class.java) as FamilyParticipantData
                            participantDataFamilyList.addAll(familyData.participantsData ?: arrayListOf())
                        }
                    }

                    // Family and couple courses allow one seat per family participant, and other
                    // courses allow one. The extra participants are then added, so a family of
                    // three with one extra gives 4.
                    target.viewModel.maxSelectable = when {
                        target.viewModel.course?.familyCourse == true -> participantDataFamilyList.size
                        target.viewModel.course?.coupleCourse == true -> participantDataFamilyList.size
                        else -> 1
                    }

                    target.viewModel.maxSelectable = (target.viewModel.maxSelectable ?: 0) + (target.viewModel.extraParticipants?.size ?: 0)
                    // The counter shows the size of the list in seatStatesLiveData over the limit;
                    // a null value counts as 0.
                    val text = target.getString(R.string.seat_selected_count, "${(target.viewModel.seatStatesLiveData.value as ArrayList<*>?)?.size ?: 0}", "${target.viewModel.maxSelectable}")
                    seatingFragment.binding.tvSeatCount.text = text

                    val blockedSeats: ArrayList<BlockedSeat> = arrayListOf()
                    blockedSeats.addAll(target.viewModel.blockedSeats ?: arrayListOf())
                    // Booked seats join the blocked ones as BlockedSeat entries with only
                    // coordinates set, so the grid treats both alike.
                    blockedSeats.addAll(target.viewModel.bookedSeats?.map { seat -> BlockedSeat(null, null, seat?.seatx, seat?.seaty, null) } ?: arrayListOf())

                    val barrierSeats = target.viewModel.barrierSeats ?: arrayListOf()

                    // Only seats still marked selected and not blocked carry over into the new
                    // grid.
                    @Suppress("UNCHECKED_CAST")
                    val selectedSeatList: ArrayList<Seat>? = (target.viewModel.selectedSeatsLiveData.value as ArrayList<Seat>?)
                        ?.filterTo(ArrayList()) { it.selected == true && it.blocked == false }

                    // Without breakoutLimit no grid is built and selectedSeats is left unchanged,
                    // although the view model fields above are already updated.
                    if (target.viewModel.breakoutLimit != null) {
                        var columnCount = target.viewModel.breakoutLimit ?: 0
                        // rowCount serves as the first row number and endRow as the last, both
                        // inclusive. If the first is greater than the last, the loops add no
                        // seats.
                        var rowCount = target.viewModel.breakoutQuota ?: 0
                        val endRow = target.viewModel.breakoutSlots ?: 0
                        val isBreakoutOpen = target.viewModel.breakoutOpen

                        // Staggered rows need an empty grid cell between neighbouring seats.
                        if (isBreakoutOpen == true) {
                            // For a limit of 3 this gives 5 columns: seat, gap, seat, gap, seat.
                            columnCount += columnCount - 1
                        }

                        seatingFragment.binding.rvSeats.apply {
                            setHasFixedSize(true)
                            // A new layout manager with the computed column count replaces the old
                            // one on every Success.
                            layoutManager = GridLayoutManager(seatingFragment.requireContext(), columnCount)
                            // The seat cells (the grid the seats built below are handed to).
                            adapter = target.artistAdapter
                        }

                        val newSeatList = arrayListOf<Seat>()
                        if (isBreakoutOpen == true) {
                            // With 5 columns, an even row puts seats 1, 2 and 3 in columns 1, 3
                            // and 5. An odd row puts seats 1 and 2 in columns 2 and 4, so odd rows
                            // hold one seat fewer and sit offset. Each gap becomes Seat(0).
                            for (row in rowCount..endRow) {
                                // Seats are numbered per row, skipping the empty cells.
                                var seatNumber = 1
                                for (col in 1..columnCount) {
                                    val currentCol = if (row % 2 == 0) {
                                        if (col % 2 == 1) seatNumber else null
                                    } else {
                                        if (col % 2 == 0) seatNumber else null
                                    }

                                    if (currentCol != null) {
                                        // Lookups match on the seat number, not on the grid
                                        // column, because gaps are not counted.
                                        val barrier = barrierSeats.find { it.seatx == currentCol && it.seaty == row }
                                        val blocked = blockedSeats.find { it.seatx == currentCol && it.seaty == row }
                                        val selected = selectedSeatList?.find { it.seatx == currentCol && it.seaty == row }

                                        when {
                                            // The order is barrier, then blocked, then selected,
                                            // then free. A barrier gets an empty label and is
                                            // neither blocked nor selected. Other labels join
                                            // toColumnLabel(row - 1) with the seat number.
                                            barrier != null -> newSeatList.add(Seat("", barrier.seatx, barrier.seaty, false, false))
                                            blocked != null -> newSeatList.add(Seat("${SeatingFragment.toColumnLabel(row-1)}${currentCol}", blocked.seatx, blocked.seaty, true, false))
                                            selected != null -> newSeatList.add(Seat("${SeatingFragment.toColumnLabel(row-1)}${currentCol}", selected.seatx, selected.seaty, false, true))
                                            else -> newSeatList.add(Seat("${SeatingFragment.toColumnLabel(row-1)}${currentCol}", currentCol, row, false, false))
                                        }
                                        seatNumber++
                                    } else {
                                        newSeatList.add(Seat(0))
                                    }
                                }
                            }
                        } else {
                            // Without the stagger, every column is a seat whose number equals its
                            // column, so each row holds exactly breakoutLimit seats.
                            for (row in rowCount..endRow) {
                                for (col in 1..columnCount) {
                                    val barrier = barrierSeats.find { it.seatx == col && it.seaty == row }
                                    val blocked = blockedSeats.find { it.seatx == col && it.seaty == row }
                                    val selected = selectedSeatList?.find { it.seatx == col && it.seaty == row }

                                    when {
                                        barrier != null -> newSeatList.add(Seat("", barrier.seatx, barrier.seaty, false, false))
                                        blocked != null -> newSeatList.add(Seat("${SeatingFragment.toColumnLabel(row-1)}${col}", blocked.seatx, blocked.seaty, true, false))
                                        selected != null -> newSeatList.add(Seat("${SeatingFragment.toColumnLabel(row-1)}${col}", selected.seatx, selected.seaty, false, true))
                                        else -> newSeatList.add(Seat("${SeatingFragment.toColumnLabel(row-1)}${col}", col, row, false, false))
                                    }
                                }
                            }
                        }

                        // The whole grid replaces the previous list in one setValue, which
                        // LiveData requires to run on the main thread.
                        target.viewModel.selectedSeats.setValue(newSeatList)
                    }
                } else if (state is Resource2.Error) {
                    val seatingFragment = target as SeatingFragment
                    // Error stops both the refresh spinner and the dots before the error is shown
                    // in the content area.
                    seatingFragment.binding.swipeRefresh.setRefreshing(false)
                    LoadingIndicator.removeLoadingDots(seatingFragment.binding.clContent)
                    val errorContent = state.error
                    seatingFragment.handleError(errorContent, seatingFragment.binding.clContent, null)
                }
            }
        }
    }


}
