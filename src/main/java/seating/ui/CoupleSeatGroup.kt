package seating.ui

import id_.norrilor.android.data.model.Seat

/**
 * What a seat click on the seat map reads: whether the map's seats come in couples, the couple
 * pairs, the map's seats and the seat screen whose selection the click changes.
 */
class CoupleSeatGroup(
    val coupled: Boolean?,
    val entries: List<Entry>,
    val seats: List<Seat>,
    val fragment: SeatingFragment
) {
    /** One couple pair: the first seat's column and row and its partner's. */
    data class Entry(val firstX: Int?, val firstY: Int?, val secondX: Int?, val secondY: Int?)
}
