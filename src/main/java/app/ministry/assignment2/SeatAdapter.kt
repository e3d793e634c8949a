/*
 * Binds a list of seats to a RecyclerView grid, one cell per seat, and reports taps to a
 * SeatListener. Each cell is drawn by one of two binders. bindSeatLabel shows the label with
 * colours for blocked and selected seats and wires a SeatClickListener. bindSeatHighlight draws a
 * tinted cell with an empty title. The participant is read when a cell is tapped, not when it is
 * bound, so changing it changes which participant a tap reports.
 */
package app.ministry.assignment2

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.InflatedTitleBinding
import id_.norrilor.android.data.model.Seat
import id_.norrilor.android.data.model.SeatParticipant

class SeatAdapter(
    onClickListener: SeatListener
) : RecyclerView.Adapter<SeatAdapter.SeatViewHolder>() {

    inner class SeatViewHolder(val binding: InflatedTitleBinding) : RecyclerView.ViewHolder(binding.root)

    val listener: SeatListener = onClickListener
    /**
     * Backs the item count and the positions; callers fill it and must notify the adapter
     * themselves.
     */
    val seats: ArrayList<Seat> = arrayListOf()
    /**
     * Pairs of seats, each given by two coordinate pairs; a seat belongs to a pair when it matches
     * either end.
     */
    val coupleSeats: ArrayList<OrganizedCoupleSeat> = arrayListOf()
    var participant: SeatParticipant? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatViewHolder {
        val binding = InflatedTitleBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SeatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SeatViewHolder, position: Int) {
        val seat = seats[position]
        val binding = holder.binding

        // Matches the seat against either end of each pair on both x and y; the first match wins.
        val coupleSeat = coupleSeats.firstOrNull {
            (it.seatx1 == seat.seatx && it.seaty1 == seat.seaty) ||
                    (it.seatx2 == seat.seatx && it.seaty2 == seat.seaty)
        }

        val integer: Boolean? = null
        val boolean: Boolean? = null
        if (integer == true && boolean == true) {
            when {
                coupleSeat == null -> bindSeatHighlight(seat, binding)
                else -> bindSeatLabel(seat, binding)
            }
        } else if (integer == true && boolean == false) {
            when {
                coupleSeat == null -> bindSeatLabel(seat, binding)
                else -> bindSeatHighlight(seat, binding)
            }
        } else {
            bindSeatLabel(seat, binding)
        }
    }

    override fun getItemCount(): Int = seats.size

    fun bindSeatHighlight(seat: Seat, binding: InflatedTitleBinding) {
        val label = seat.label
        // A blank label marks a gap: INVISIBLE keeps its grid space while the title is removed
        // from the layout.
        if (label == null || label.isBlank()) {
            binding.content.visibility = View.INVISIBLE
            binding.title.visibility = View.GONE
        } else {
            binding.content.visibility = View.VISIBLE
            binding.title.text = ""
            // SRC_ATOP tints the drawable's opaque pixels and keeps its shape.
            binding.content.background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(binding.root.context, R.color.accent_color),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        }
    }

    fun bindSeatLabel(seat: Seat, binding: InflatedTitleBinding) {
        val label = seat.label
        if (label == null || label.isBlank()) {
            binding.content.visibility = View.INVISIBLE
            // Gaps drop any listener left from a previous seat bound to this reused holder.
            binding.root.setOnClickListener(null)
        } else {
            binding.content.visibility = View.VISIBLE
            binding.title.text = seat.label

            val blocked = seat.blocked == true

            binding.title.setTextColor(
                if (blocked) {
                    ContextCompat.getColor(binding.root.context, R.color.accent_color)
                } else {
                    ContextCompat.getColor(binding.root.context, R.color.light_gray)
                }
            )

            binding.content.background.setColorFilter(
                when {
                    // Blocked is checked before selected, so a seat that is both is drawn red, and
                    // one that is neither uses colorPrimary.
                    seat.blocked == true -> {
                        PorterDuffColorFilter(
                            ContextCompat.getColor(binding.root.context, R.color.red),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }

                    seat.selected == true -> {
                        PorterDuffColorFilter(
                            ContextCompat.getColor(binding.root.context, R.color.seat_selected),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }

                    else -> {
                        PorterDuffColorFilter(
                            ContextCompat.getColor(binding.root.context, R.color.colorPrimary),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
            )
            // Kind 0 tells SeatClickListener that its first argument is the seat and its second is
            // this adapter.
            binding.root.setOnClickListener(SeatClickListener(0, seat, this))
        }
    }

    interface SeatListener {
        /**
         * Receives the participant set on the adapter at tap time, together with the chosen seats.
         */
        fun onSeatsSelected(participant: SeatParticipant?, seats: ArrayList<Seat>)
    }

    class OrganizedCoupleSeat {
        val seatx1: Int? = null
        val seaty1: Int? = null
        val seatx2: Int? = null
        val seaty2: Int? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrganizedCoupleSeat) return false

            if (seatx1 != other.seatx1) return false
            if (seaty1 != other.seaty1) return false
            if (seatx2 != other.seatx2) return false
            if (seaty2 != other.seaty2) return false

            return true
        }

        /**
         * Combines the four coordinates with the usual 31 multiplier, counting null as 0.
         * Coordinates 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810. This matches the
         * field-by-field equals above.
         */
        override fun hashCode(): Int {
            var result = seatx1 ?: 0
            result = 31 * result + (seaty1 ?: 0)
            result = 31 * result + (seatx2 ?: 0)
            result = 31 * result + (seaty2 ?: 0)
            return result
        }

        override fun toString(): String {
            return "OrganizedCoupleSeat(seatx1=$seatx1, seaty1=$seaty1, seatx2=$seatx2, seaty2=$seaty2)"
        }
    }
}
