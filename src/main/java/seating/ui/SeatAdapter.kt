/*
 * Shows seats as cells: each cell binds one Seat from the public seats list, hides seats with a
 * blank label, and otherwise shows the label and tints the cell's background by booked, selected
 * or free state. Callers fill seats themselves, and this adapter makes no notify calls.
 */
package seating.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InflatedTitleBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Seat

class SeatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public mutable backing list; whoever changes it must notify the adapter so RecyclerView
     * redraws.
     */
    val seats = ArrayList<Seat>()

    override fun getItemCount() = seats.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = seats[position]
        // The cast holds because onCreateViewHolder only builds SeatViewHolder.
        holder as SeatViewHolder
        if (model.label.isNullOrBlank()) {
            // INVISIBLE rather than GONE keeps the cell's space, so a blank-labelled seat still
            // takes up a slot.
            holder.binding.content.visibility = View.INVISIBLE
        } else {
            holder.binding.content.visibility = View.VISIBLE

            holder.binding.title.text = model.label
            // Comparing to true treats a null booked as not booked.
            holder.binding.title.setTextColor(if (model.booked == true) {
                ContextCompat.getColor(holder.binding.root.context, R.color.text_primary_reverse)
            } else {
                ContextCompat.getColor(holder.binding.root.context, R.color.none)
            })

            // Booked is checked first, so a seat that is both booked and selected gets the booked
            // colour.
            holder.binding.content.background.colorFilter = if (model.booked == true) {
                PorterDuffColorFilter(
                    ContextCompat.getColor(holder.binding.root.context, R.color.booked_seat),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else if (model.selected == true) {
                PorterDuffColorFilter(
                    ContextCompat.getColor(holder.binding.root.context, R.color.selected_seat),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                PorterDuffColorFilter(
                    ContextCompat.getColor(holder.binding.root.context, R.color.free_seat),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    /**
     * viewType is ignored because every cell uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SeatViewHolder(
            InflatedTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )

    class SeatViewHolder(val binding: InflatedTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
