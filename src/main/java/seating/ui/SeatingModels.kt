package seating.ui

/** What the seat map is built from. */
object SeatingModels {
    /** A couple seat pair: the seat and the partner's seat next to it (columns x, rows y). */
    data class CoupleSeatEntry(
        val seatX: Int?,
        val seatY: Int?,
        val partnerSeatX: Int?,
        val partnerSeatY: Int?
    )
}
