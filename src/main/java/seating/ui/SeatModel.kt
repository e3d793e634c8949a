package seating.ui

import id_.norrilor.android.data.model.Seat

/**
 * A seat of the seat map as the seating screens build it: its label, column x, row y, whether it
 * is taken (booked) and whether it is the attendee's pick.
 */
fun Seat(label: String?, x: Int?, y: Int?, booked: Boolean?, selected: Boolean?): Seat =
    Seat(label = label, seatx = x, seaty = y, blocked = booked, selected = selected)

/** Whether the seat is taken. */
val Seat.booked: Boolean? get() = blocked
