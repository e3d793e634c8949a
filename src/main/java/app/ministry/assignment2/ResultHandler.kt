/*
 * A single-argument callback that applies a result to its owning fragment, with the branch chosen
 * by type. Type 0 puts a list of seats and the currently selected participant into the
 * SeatingFragment's seating helper and refreshes it. Any other type treats the result as a
 * Resource2 and shows the loading, success or error dialog on an AppointmentFragment2. The owner
 * must be the fragment its type expects, or the cast throws.
 */
package app.ministry.assignment2

import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment
import appointment.AppointmentFragment2
import appointment.ViewModelRefreshAction
import id_.norrilor.android.data.model.Seat
import id_.norrilor.android.data.model.SeatParticipant

class ResultHandler(
    private val owner: BaseFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                val fragment = owner as SeatingFragment
                // For type 0 the result must be a non-null seat list. The selected participant is
                // the first entry in the view model's resultSource marked isSelected, or null if
                // there is none.
                val seats = result as ArrayList<Seat>?
                val selectedParticipant = (fragment.viewModel.resultSource.value as ArrayList<SeatParticipant>?)?.find { it.isSelected == true }

                // Runs only when the helper exists. The helper's seat list is refilled in place
                // before its data is refreshed.
                fragment.seatingHelper?.apply {
                    participant = selectedParticipant
                    this.seats.clear()
                    this.seats.addAll(seats!!)
                    notifyDataSetChanged()
                }
            }

            else -> {
                val fragment = owner as AppointmentFragment2
                val resource = result as Resource2<*>?

                when (resource) {
                    is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> {
                        // The loader is dismissed before the success dialog appears, and the
                        // refresh action is passed along with it.
                        LoadingIndicator.dismissDialog()
                        fragment.showSuccessDialog(resource.message, null, ViewModelRefreshAction(fragment, 0))
                    }

                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(resource.throwable, null)
                    }

                    // A null result leaves the dialogs as they are.
                    null -> Unit
                }
            }
        }
    }
}
