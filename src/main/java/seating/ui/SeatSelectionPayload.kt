package seating.ui

/**
 * The seat choice the seating screen hands on as JSON (the "selected_seats" argument): one answer
 * per program breakout with the picked seats' grid positions. Gson writes the property names.
 */
object SeatSelectionPayload {
    data class SelectedSeat(val seatx: Int?, val seaty: Int?)

    data class SelectedSeatsAnswer(val breakoutId: Int, val seats: ArrayList<SelectedSeat>)
}
