/*
 * One click listener serves three screens, and the index picks which. Index 0 appends a digit on
 * PinFragment, and 1 asks NextGenFragment to confirm cancelling an appointment. Any other value
 * validates the seat selection on SeatingFragment, then either returns it to the calling screen or
 * navigates onward.
 */
package app.pin

import android.app.Activity
import android.content.Intent
import android.view.View
import app.appointment.NextGenFragment
import app.program.AdditionalServicesFragment
import app.program.UserConfirmationFragment
import app.ticket.RegistrationType
import app.ui.BaseFragment
import com.google.gson.Gson
import seating.ui.SeatingViewModel.SelectedSeat
import seating.ui.SeatingViewModel.SelectedSeatsAnswer
import seating.ui.SeatingFragment
import id_.norrilor.android.data.model.Seat

// The index selects which screen's click action this listener performs.
class SeatSelectionClickListener : View.OnClickListener {
    /**
     * Stored as BaseFragment and cast in onClick to the type the index implies. If the fragment
     * does not match the index, that cast throws ClassCastException.
     */
    private val fragment: BaseFragment
    private val index: Int

    constructor(fragment: BaseFragment, i: Int) {
        this.fragment = fragment
        this.index = i
    }

    override fun onClick(view: View?) {
        when (this.index) {
            // Index 0 serves the PIN keypad and appends the digit 4.
            0 -> (this.fragment as PinFragment).viewModel.appendDigit("4")
            1 -> {
                val appointmentFragment = this.fragment as NextGenFragment
                // The appointment is cancelled only from the dialog's onConfirm, never by the
                // click itself.
                appointmentFragment.showConfirmationDialog(
                    "Are you sure want to cancel this appointment?",
                    onConfirm = { appointmentFragment.cancelAppointment() }
                )
            }
            else -> {
                val fragment = this.fragment as SeatingFragment
                val viewModel = fragment.viewModel
                val seats = viewModel.seatStatesLiveData.value as ArrayList<Seat>?
                if (seats?.size != viewModel.maxSelectable) {
                    // With 2 of 3 seats chosen this shows "Please choose seat (2/3)". A null list
                    // or maximum is shown as 0.
                    fragment.showErrorDialog("Please choose seat (${seats?.size ?: 0}/${viewModel.maxSelectable ?: 0})")
                } else {
                    // Each seat becomes its seatx/seaty pair. The pairs are then wrapped with the
                    // first breakout's id, or -1 when there is none, into a one-element JSON list.
                    val selectedSeats = ArrayList(seats?.map { SelectedSeat(it.seatx, it.seaty) } ?: ArrayList<SelectedSeat>())
                    val jsonArrayList = Gson().toJson(listOf(SelectedSeatsAnswer(viewModel.course?.programBreakouts?.firstOrNull()?.id ?: -1, selectedSeats)))
                    // Hybrid programs read the user-confirmation flag from the hybrid type's
                    // setting, and other programs read it from the course itself.
                    val childFragment = if (viewModel.course?.programType?.isHybrid == true) {
                        viewModel.hybridType?.programHybridTypeSetting?.userConfirmation
                    } else {
                        viewModel.course?.userConfirmation
                    }
                    // When this screen was opened from the ticket summary, the JSON goes back to
                    // the target fragment under selected_seats with RESULT_OK. This screen is then
                    // popped instead of navigating onward.
                    if (viewModel.fromTicketSummary == true) {
                        val intent = Intent()
                        intent.putExtra("selected_seats", jsonArrayList)
                        fragment.targetFragment?.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, intent)
                        fragment.requireActivity().supportFragmentManager.popBackStack()
                    } else {
                        // Additional services or items take precedence. Only after that does the
                        // confirmation flag choose UserConfirmationFragment, and every other case
                        // goes to child registration. All three screens receive the same seat
                        // JSON.
                        fragment.navigationController.replaceScreen(if (viewModel.course?.hasAdditionalServices == true || viewModel.course?.hasAdditionalItems == true) {
                            AdditionalServicesFragment.Factory.newInstance(null, null, viewModel.course, viewModel.preform, viewModel.couple2Id, viewModel.couple2User, viewModel.couple2Relation, viewModel.family, viewModel.extraParticipants, jsonArrayList, null, viewModel.fromExternal, viewModel.hybridType, null, viewModel.programType)
                        } else if (childFragment == true) {
                            UserConfirmationFragment.ArgsFactory.newInstance(viewModel.course, viewModel.preform, viewModel.couple2Id, viewModel.couple2User, viewModel.couple2Relation, viewModel.family, viewModel.extraParticipants, jsonArrayList, null, null, null, viewModel.fromExternal, viewModel.hybridType, null, viewModel.programType)
                        } else {
                            RegistrationType.ChildRegistrationFactory.newInstance(viewModel.course, viewModel.preform, viewModel.couple2Id, viewModel.couple2User, viewModel.family, viewModel.extraParticipants, null, null, viewModel.programType, viewModel.couple2Relation, jsonArrayList, null, null, null, viewModel.fromExternal, null, viewModel.hybridType, null)
                        })
                    }
                }
            }
        }
    }
}
