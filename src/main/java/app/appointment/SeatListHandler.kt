/*
 * Handles observed stream values in one of two ways chosen by type. Type 0 drives the
 * NextGenFragment dialogs for a Resource2 as AppointmentEventHandler does, but its success dialog
 * gets LoadAction(fragment, 0), which refetches the appointment. Any other type takes a
 * SeatingFragment seat list, writes a used-of-total summary and passes the seat labels to the
 * adapter.
 */
package app.appointment

import id_.norrilor.android.R
import app.collections.CollectionSizes
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment
import id_.norrilor.android.data.model.Seat
import seating.ui.SeatingFragment

class SeatListHandler(
    private val owner: BaseFragment,
    private val type: Int
) : ((Any?) -> Any?) {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // The streams are cleared to null before the observers attach: a null is passed over.
                val resource = p1 as Resource2<Unit>?
                val fragment = owner as NextGenFragment
                when (resource) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.showSuccessDialog(
                            resource.message,
                            null,
                            LoadAction(fragment, 0)
                        )
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(resource.throwable, null)
                    }
                    null -> Unit
                }
            }
            else -> {
                val seats = p1 as ArrayList<*>?
                val count = seats?.size ?: 0
                val ofr = owner as SeatingFragment
                // A null list counts as 0 seats; for example, 3 seats with totalSeats 10 pass "3"
                // and "10" to seat_map_summary.
                val used = count.toString()
                val total = ofr.viewModel!!.totalSeats.toString()
                val message = ofr.getString(R.string.seat_map_summary, used, total)
                ofr.binding!!.tvSeatCount.text = message
                val labels: ArrayList<String> = if (seats != null) {
                    ArrayList<String>(CollectionSizes.sizeOrDefault(seats)).also { list ->
                        for (seat in seats) {
                            // Each element must be a Seat or the cast throws; a null label becomes
                            // an empty string, so every seat still adds one entry.
                            list.add((seat as Seat).label ?: "")
                        }
                    }
                } else ArrayList()
                // A null seat list passes an empty label list here.
                ofr.adapter.setItems(labels)
            }
        }
        return Unit
    }
}
