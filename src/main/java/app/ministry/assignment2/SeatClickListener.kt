/*
 * Handles a tap for one of two cases, chosen by kind. Kind 0 treats the arguments as a seat and
 * its SeatAdapter, and reports that seat with the adapter's participant to the adapter's listener.
 * Any other kind treats them as a dialog listener and a dialog, and forwards the tap to the
 * listener.
 */
package app.ministry.assignment2

import android.view.View
import app.checkin.ui.ContentDialog
import app.checkin.ui.ProfileDetailDialogListener
import id_.norrilor.android.data.model.Seat

class SeatClickListener(
    val kind: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val seat = first as Seat
                val disabled = seat.blocked
                // Blocked seats ignore taps, so the listener never hears of them; a null blocked
                // flag counts as open.
                if (disabled == true) return

                val adapter = second as SeatAdapter
                val listener = adapter.listener
                val isCoupleSeat = false
                if (isCoupleSeat == true && isCoupleSeat == true) {
                    val coupleSeat = adapter.coupleSeats.firstOrNull {
                        (it.seatx1 == seat.seatx && it.seaty1 == seat.seaty) ||
                                (it.seatx2 == seat.seatx && it.seaty2 == seat.seaty)
                    }

                    val seat1 = adapter.seats.firstOrNull() {
                        it.seatx == coupleSeat?.seatx1 && it.seaty == coupleSeat?.seaty1
                    } ?: Seat()
                    val seat2 = adapter.seats.firstOrNull() {
                        it.seatx == coupleSeat?.seatx2 && it.seaty == coupleSeat?.seaty2
                    } ?: Seat()

                    listener.onSeatsSelected(
                        adapter.participant,
                        arrayListOf(seat1, seat2)
                    )
                } else {
                    // The seat is wrapped in a new one-element list on each tap.
                    listener.onSeatsSelected(
                        adapter.participant,
                        arrayListOf(seat)
                    )
                }
            }

            else -> {
                // The casts throw ClassCastException when the arguments do not match the kind.
                val listener = first as ProfileDetailDialogListener
                val dialog = second as ContentDialog
                listener.onClick(dialog, -1)
            }
        }
    }
}
