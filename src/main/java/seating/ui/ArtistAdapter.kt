package seating.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InflatedTitleBinding
import app.groupfilter.FilterClickListener
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Seat

/**
 * The seat map's grid on SeatingFragment (the screen names it artistAdapter, and ownerProvider
 * where the seat observer refills it). Each cell is one Seat of seatItems; a click on a free seat
 * goes to FilterClickListener's seat branch, which selects the seat, or the whole couple pair of
 * coupleItems when isCoupleMode is true.
 */
class ArtistAdapter(private val fragment: SeatingFragment) :
    RecyclerView.Adapter<ArtistAdapter.SeatCellHolder>() {

    var isCoupleMode: Boolean? = null

    val coupleItems = ArrayList<SeatingModels.CoupleSeatEntry>()

    /** The map's seats (Seat objects; the observer hands the list over under its own element cast). */
    val seatItems = ArrayList<Any>()

    fun notifyChanged() = notifyDataSetChanged()

    override fun getItemCount() = seatItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SeatCellHolder(InflatedTitleBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: SeatCellHolder, position: Int) {
        val seat = seatItems[position] as Seat
        val context = holder.binding.root.context
        // A blank label is a gap cell: it keeps its grid slot but shows nothing.
        if (seat.label.isNullOrBlank()) {
            holder.binding.content.visibility = View.INVISIBLE
            holder.binding.root.setOnClickListener(null)
            return
        }
        holder.binding.content.visibility = View.VISIBLE
        holder.binding.title.text = seat.label
        val color = when {
            seat.blocked == true -> R.color.booked_seat
            seat.selected == true -> R.color.selected_seat
            else -> R.color.free_seat
        }
        holder.binding.content.background?.colorFilter =
            PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP)
        val seats = seatItems.filterIsInstance<Seat>()
        val entries = coupleItems.map {
            CoupleSeatGroup.Entry(it.seatX, it.seatY, it.partnerSeatX, it.partnerSeatY)
        }
        holder.binding.root.setOnClickListener(
            FilterClickListener(1, seat, CoupleSeatGroup(isCoupleMode, entries, seats, fragment))
        )
    }

    class SeatCellHolder(val binding: InflatedTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
