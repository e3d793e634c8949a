/*
 * Turns loading, success and error results into screen updates for one of several fragments, with
 * the branch picked by the type given at construction. The fragment must be the kind that branch
 * casts to, or the cast throws. The handler is itself a one-argument function, so it can be passed
 * wherever a result callback is expected. Branch 0 opens account deletion or an error dialog,
 * branch 1 rebuilds the seating grid and selection from a booking response, branch 2 shows a
 * success or error dialog, and any other type counts one more user registration.
 */
package app.account.edit

import id_.norrilor.android.R
import app.member.ui.DispatchAction
import app.member.ui.ChooseChildFragment
import app.menu.ColumnNames
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry.assignment2.SeatAdapter
import app.ministry.assignment2.SeatingFragment
import app.ui.BaseFragment
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import id_.norrilor.android.data.model.BarrierSeat
import id_.norrilor.android.data.model.BlockedSeat
import id_.norrilor.android.data.model.BookedSeat
import id_.norrilor.android.data.model.Seat
import id_.norrilor.android.data.model.SeatParticipantDetail
import id_.norrilor.android.data.model.User
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.common.ScreenNavigator
import app.ticket.RegistrationType
import app.response.BookingSeatResponse

/**
 * The type value fixes both which branch runs and which fragment subclass the fragment must be, so
 * the two constructor arguments have to be chosen together.
 */
class SeatResultHandler(val fragment: BaseFragment, val type: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type){
            0 -> {
                // The cast allows null, and a null result matches none of the branches below, so
                // nothing happens; the generic argument is not checked at runtime.
                val result = p1 as Resource2<String>?
                fragment as EditAccountFragment
                if(result is Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment)
                } else if(result is Resource2.Success){
                    LoadingIndicator.dismissDialog()
                    // Both values are read from the view model at the moment of success and may be
                    // null, in which case null is stored in the bundle.
                    val userId = fragment.viewModel.accountData?.userId
                    val email = fragment.viewModel.accountData?.email
                    val bundle = Bundle().apply {
                        putSerializable("user_id", userId)
                        putSerializable("email", email)
                    }
                    val deleteFragment = DeleteAccountFragment().apply {
                        arguments = bundle
                    }
                    ScreenNavigator.replaceScreen(fragment.requireActivity(), deleteFragment, false, 14)
                } else if(result is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    // Falls back to an empty message when the throwable or its message is missing.
                    val msg = result.throwable?.message ?: ""
                    val contactInfo = ContactInfo(result, fragment)
                    val builder = MessageDialog.Builder(fragment.requireContext())
                    // The dialog cannot be dismissed by tapping outside, so the user has to pick
                    // one of the two buttons.
                    builder.cancelable = false
                    builder.message = msg
                    builder.positiveText = "Contact Us"
                    // The Contact Us button runs an action built from the failed result and this
                    // fragment.
                    builder.positiveAction = ContactSupportAction(contactInfo)
                    builder.negativeText = "Cancel"
                    builder.negativeAction = DismissDialogAction()
                    builder.show()
                }

            }
            1 -> {
                // This cast does not allow null, so a null argument throws here instead of being
                // ignored.
                val result = p1 as Resource2<BookingSeatResponse>
                fragment as SeatingFragment
                if(result is Resource2.Loading) {
                    // A pull-to-refresh already shows its own indicator
                    if(!fragment.binding!!.swipeRefresh.isRefreshing){
                        LoadingIndicator.showDialogForFragment(fragment)
                    }
                } else if(result is Resource2.Success){
                    fragment.binding!!.swipeRefresh.isRefreshing = false
                    LoadingIndicator.dismissDialog()


                    // Booked seats come from the attendance coordinates; a missing response or
                    // attendance list yields an empty list, so bookedSeats is never null after
                    // this line.
                    fragment.viewModel.bookedSeats = (result.data?.attendances?.let { ArrayList(it.map{
                        BookedSeat(it.seatx, it.seaty)
                    }) } ?: ArrayList())
                    fragment.viewModel.blockedSeats = result.data?.blockedSeats
                    fragment.viewModel.barrierSeats = result.data?.barriers
                    // The first participant flagged as selected is used; if there is none, both
                    // counts below are null and reach the text as "null".
                    val selectedSfres = fragment.viewModel.participants.value?.find { it.isSelected == true } ?: null
                    // eventId receives the count of seats marked selected and programId the count
                    // marked withSeat; for example, 4 seat entries with 2 selected and 3 withSeat
                    // put "2" and "3" into the text.
                    fragment.viewModel.eventId = selectedSfres?.seats?.let { it.filter { it.seat?.selected == true } }?.size
                    fragment.viewModel.programId = selectedSfres?.seats?.filter { it.withSeat == true }?.size

                    val seatCountText = fragment.getString(R.string.seat_count_text, fragment.viewModel.eventId.toString(), fragment.viewModel.programId.toString())

                    fragment.binding!!.seatCountText.text = seatCountText


                    // Merges explicitly blocked seats with booked seats so both render as blocked;
                    // each booked seat becomes a BlockedSeat carrying only its coordinates.
                    val blockedList = ArrayList<BlockedSeat>()
                    blockedList.addAll(fragment.viewModel.blockedSeats ?: ArrayList<BlockedSeat>())
                    blockedList.addAll(fragment.viewModel.bookedSeats?.let { ArrayList(it.map{
                        BlockedSeat(null, null, it.seatx, it.seaty, null)
                    }) } ?: ArrayList<BlockedSeat>())

                    val barrierList = fragment.viewModel.barrierSeats ?: ArrayList<BarrierSeat>()

                    val sfres = fragment.viewModel.participants.value?.find { it.isSelected == true } ?: null
                    // A seat whose blocked flag is null is excluded as well as one flagged true.
                    val selectedParts = sfres?.seats?.filter { it.seat?.selected == true && it.seat?.blocked == false}

                    // Only the first breakout is read, and the grid is rebuilt only when it has a
                    // seatx value; otherwise seatData keeps its old value, while the selected
                    // seats below are still refreshed.
                    if (sfres?.program?.breakouts?.get(0)?.seatx != null) {
                        // seatx is the number of seats across, and minSeaty to maxSeaty is the
                        // inclusive range of rows; missing bounds default to 0.
                        val seatRows = sfres.program?.breakouts?.get(0)?.seatx ?: 0
                        val seatMin = sfres.program?.breakouts?.get(0)?.minSeaty ?: 0
                        val seatMax = sfres.program?.breakouts?.get(0)?.maxSeaty ?: 0
                        var distancing = sfres.program?.breakouts?.get(0)?.isDistancing == true
                        var col = 0

                        if(distancing){
                            // With distancing, a spacer sits between neighbouring seats, so 5
                            // seats across need 9 grid columns; col starts at 0, so this is the
                            // same as assigning.
                            col += (seatRows - 1 + seatRows)
                        } else {
                            col = seatRows
                        }

                        // A new adapter is created on every success, and the grid's span equals
                        // col, so each col consecutive list entries fill exactly one grid row.
                        fragment.seatingHelper = SeatAdapter(fragment)
                        with(fragment.binding!!.recyclerView) {
                            setHasFixedSize(true)
                            layoutManager = GridLayoutManager(fragment.requireContext(), col)
                            adapter = fragment.seatingHelper
                        }

                        // The list is built row by row with exactly col entries per row, which
                        // keeps the rows aligned with the grid span.
                        val seats = ArrayList<Seat>()
                        if(distancing){
                            // Seats alternate with spacers; even rows start with a seat, odd rows with a spacer
                            for( s in seatMin..seatMax){
                                // indexCol counts only real seats in this row, starting at 1, so
                                // spacers do not use up seat numbers.
                                var indexCol = 1
                                var isOdd = true
                                if(s%2 == 0){
                                    isOdd = false
                                }
                                // With 3 seats across and col 5, an odd row yields spacer, seat 1,
                                // spacer, seat 2, spacer, and an even row yields seat 1, spacer,
                                // seat 2, spacer, seat 3.
                                for(a in 1..col){
                                    if(isOdd){
                                        if((a%2) == 0){
                                            // Lookups use the seat number indexCol, not the grid
                                            // position a, so barrier, blocked and selection
                                            // records are matched by seat number.
                                            val barrier = barrierList.find { it.barriersx == indexCol && it.barriersy == s}
                                            val seat = blockedList.find { it.seatx == indexCol && it.seaty == s }
                                            val partis = selectedParts?.find { it.seat?.seatx == indexCol && it.seat?.seaty == s }
                                            addSeat(seats, barrier, seat, partis, s, indexCol)
                                            indexCol++
                                        } else {
                                            seats.add(Seat(0))
                                        }
                                    } else {
                                        if((a%2) == 1){
                                            val barrier = barrierList.find { it.barriersx == indexCol && it.barriersy == s}
                                            val seat = blockedList.find { it.seatx == indexCol && it.seaty == s }
                                            val partis = selectedParts?.find { it.seat?.seatx == indexCol && it.seat?.seaty == s }
                                            addSeat(seats, barrier, seat, partis, s, indexCol)
                                            indexCol++
                                        } else {
                                            seats.add(Seat(0))
                                        }
                                    }
                                }
                            }
                        } else {
                            for(s in seatMin..seatMax){
                                for(a in 1..col){
                                    // Without distancing, the grid column a is the seat column
                                    // itself.
                                    val barrier = barrierList.find { it.barriersx == a && it.barriersy == s}
                                    val seat = blockedList.find { it.seatx == a && it.seaty == s }
                                    val partis = selectedParts?.find { it.seat?.seatx == a && it.seat?.seaty == s }
                                    addSeat(seats, barrier, seat, partis, s, a)
                                }
                            }
                        }

                        fragment.viewModel.seatData.value = seats
                    }
                    // Built separately from the grid, so the selection list updates even when no
                    // breakout layout is available; each entry is copied into a new Seat with the
                    // same label, coordinates and flags.
                    val selectedPartis = fragment.viewModel.participants.value?.find { it.isSelected == true }?.seats?.filter { it.seat?.selected == true && it.seat?.blocked == false}
                    val selectedSeats = ArrayList<Seat>()
                    selectedPartis?.forEach {
                        selectedSeats.add(Seat(it.seat?.label, it.seat?.seatx, it.seat?.seaty, it.seat?.blocked, it.seat?.selected))
                    }


                    fragment.viewModel.selectedSeatData.value = selectedSeats
                } else if(result is Resource2.Error) {
                    fragment.binding!!.swipeRefresh.isRefreshing = false
                    LoadingIndicator.dismissDialog()
                    // The error is reported against the binding's container view after the refresh
                    // spinner and dialog are cleared.
                    fragment.handleError(result.throwable, fragment.binding!!.container, null)
                }

            }
            2 -> {
                val result = p1 as Resource2<String>
                fragment as ChooseChildFragment
                if(result is Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment)
                } else if(result is Resource2.Success){
                    LoadingIndicator.dismissDialog()
                    // The message comes from the success result, and the dialog is given a
                    // DispatchAction bound to this fragment.
                    BaseFragment.showSuccessDialog(fragment, result.message, null, DispatchAction(fragment, 0), 6)
                } else if(result is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    fragment.showErrorDialog(result.throwable, null)
                }
            }
            else -> {
                // The argument has to be a User; anything else fails this cast before the
                // registration count is incremented.
                p1 as User
                (fragment as RegistrationType).incrementUserRegistration()
            }
        }
    }

    // Barriers get no label; blocked, participant-selected and free seats are labelled by row letter and column
    private fun addSeat(seats: ArrayList<Seat>, barrier: BarrierSeat?, blocked: BlockedSeat?, detail: SeatParticipantDetail?, row: Int, column: Int) {
        // Checks run in priority order, so a barrier wins over a blocked seat and a blocked or
        // booked seat wins over a participant's selection.
        if (barrier != null) {
            seats.add(Seat("", barrier.barriersx, barrier.barriersy, false, false))
        } else if (blocked != null) {
            // Blocked seats are flagged as blocked and not selected, with coordinates taken from
            // the matched record.
            seats.add(Seat(ColumnNames.letter(row - 1) + column, blocked.seatx, blocked.seaty, true, false))
        } else if (detail != null) {
            seats.add(Seat(ColumnNames.letter(row - 1) + column, detail.seat?.seatx, detail.seat?.seaty, false, true))
        } else {
            // A free seat takes its coordinates from the loop, with the column as x and the row as
            // y.
            seats.add(Seat(ColumnNames.letter(row - 1) + column, column, row, false, false))
        }
    }

}
