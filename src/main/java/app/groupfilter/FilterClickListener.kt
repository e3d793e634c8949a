/*
 * Handles taps for two kinds of rows, chosen by type. Level chips toggle their entry in the
 * sheet's levelsData, and seats pass one or two Seat objects to the seat fragment's
 * updateSeatStates. owner and data are untyped and cast on click, so a wrong pairing fails with a
 * ClassCastException when the row is tapped.
 */
package app.groupfilter

import android.view.View
import id_.norrilor.android.data.model.Seat
import id_.norrilor.android.data.model.SmallGroupFilterData
import seating.ui.CoupleSeatGroup

class FilterClickListener(
    val type: Int, //  0 - Levels filter, otherwise - Seats filter
    val owner: Any,
    val data: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (type == 0) {
            owner as ChipFilterAdapter
            val item = data as SmallGroupFilterData
            // A null list is replaced by a new one, so writing it back below is what stores the
            // first selection.
            val items = owner.fragment.levelsData.value ?: ArrayList()
            val foundItem = items.firstOrNull { it.id == item.id }

            if (foundItem == null) items.add(item) else items.remove(foundItem)
            owner.fragment.levelsData.value = items
        } else {
            owner as Seat
            // A null blocked flag counts as not blocked.
            if (owner.blocked != true) {
                data as CoupleSeatGroup

                if (data.coupled == true) {
                    // A coupled seat selects both seats of its pair
                    val couple = data.entries.firstOrNull { (it.firstX == owner.seatx && it.firstY == owner.seaty) || (it.secondX == owner.seatx && it.secondY == owner.seaty)}
                    // A seat that cannot be found becomes a default Seat(), so updateSeatStates
                    // always receives two entries.
                    val firstSeat = data.seats.firstOrNull { it.seatx == couple?.firstX && it.seaty == couple?.firstY }  ?: Seat()
                    val secondSeat = data.seats.firstOrNull { it.seatx == couple?.secondX && it.seaty == couple?.secondY } ?: Seat()

                    data.fragment.updateSeatStates(arrayListOf(firstSeat, secondSeat))
                } else {
                    data.fragment.updateSeatStates(arrayListOf(owner))
                }
            }
        }
    }
}
