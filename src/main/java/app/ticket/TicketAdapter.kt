/*
 * Shows the items list in a RecyclerView, choosing a date row or a loading row for each position
 * from the item's id. Date rows take their text from the TicketDate. When tapped, a date row
 * builds the argument bundle for TicketDetailFragment and hands the screen to the owning
 * fragment's navigationController. The list is public, and this adapter only reads it.
 */
package app.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.response.TicketDate
import id_.norrilor.android.R

/**
 * The dates the user holds tickets for, one row each; a row with id 1022 is the loading row shown
 * while the next page comes. Tapping a date opens that date's tickets.
 */
class TicketAdapter(val fragment: TicketListFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** How a ticket still waiting stands: for payment or for approval. */
    enum class PaymentState { PENDINGPAYMENT, PENDINGAPPROVAL }

    val items = ArrayList<TicketDate>()

    class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // !! turns a row layout lacking these ids into a NullPointerException when the holder is
        // created.
        val dateText: TextView = view.findViewById(R.id.dateText)!!
        val namesText: TextView = view.findViewById(R.id.namesText)!!
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * An item whose id is 1022 gets view type 1022 and any other gets 0, which decides between
     * loading_item and ticket_date_item in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].id == LOADING_ID) LOADING_ID else 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == LOADING_ID) {
            LoadingViewHolder(inflater.inflate(R.layout.loading_item, parent, false))
        } else {
            DateViewHolder(inflater.inflate(R.layout.ticket_date_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind and no click handler.
        if (holder !is DateViewHolder) return
        val item = items[position]
        // Null fields fall back: no readable date shows "-" and no program names shows empty text;
        // names ["A", "B"] show "A, B".
        holder.dateText.text = item.dateReadable ?: "-"
        holder.namesText.text = item.programNames?.joinToString(", ") ?: ""
        holder.itemView.setOnClickListener {
            // Only the date carries a value; the other keys are put explicitly as null or false.
            val bundle = Bundle()
            bundle.putSerializable("ticket_date", item.date)
            bundle.putSerializable("ticket_reference_id", null)
            bundle.putBoolean("ticket_show_success", false)
            bundle.putSerializable("for_specific_event", null)
            bundle.putSerializable("popup_countdown", null)
            bundle.putSerializable("popup_message", null)
            val screen = TicketDetailFragment()
            screen.arguments = bundle
            fragment.navigationController.replaceScreen(screen)
        }
    }

    companion object {
        const val LOADING_ID = 1022
    }
}
