/*
 * Lists program tickets as selectable rows, each showing the first attendee's name, the program
 * name and a coloured status label. Rows live in the public items list, which callers fill and
 * read directly; the adapter never adds or removes entries itself. The row and its checkbox each
 * get a listener holding the row's item and this adapter. updateSelectAll recomputes the
 * select-all row's flag from the other rows.
 */
package app.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.applicants.ApplicantClickListener as ApplicantClickListener2
import app.checkin.ui.MultiSelectionItem
import app.databinding.TicketItemBinding
import androidx.core.content.ContextCompat
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramTicket
import java.util.Locale

class TicketOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val items = ArrayList<MultiSelectionItem<ProgramTicket>>()

    /** The rows, for the Java callers that read them through a getter. */
    fun getItems(): ArrayList<MultiSelectionItem<ProgramTicket>> = items

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TicketViewHolder.
        val holder1 = holder as TicketViewHolder
        val item = items[position]
        val ticket = item.itemData

        val attendances = ticket.programTicketAttendances
        // Only the first attendance is shown. A null or empty list leaves the name null.
        val attendance = attendances?.firstOrNull()

        // A linked user's name takes priority over displayName; with no attendance the name is
        // null.
        val attendeeName = if (attendance?.user == null) attendance?.displayName
            else attendance.user?.name
        holder1.binding.attendeeText.text = attendeeName

        val courseName = ticket.program?.name
        with(holder1.binding.courseText) {
            // The course line is hidden when the program name is null or blank.
            if (courseName == null || courseName.isBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = ticket.program?.name
            }
        }

        val view = holder1.binding.root
        val context = view.context
        with (holder1.binding.statusText) {
            // Matching ignores case through Locale.ROOT, so "APPROVED" shows as "Active"; any
            // other status, null included, hides the label.
            if (ticket.status?.lowercase(Locale.ROOT) == "pending") {
                visibility = View.VISIBLE
                text = "Pending"
                setTextColor(ContextCompat.getColor(context, R.color.color_mine_shaft))
            } else if (ticket.status?.lowercase(Locale.ROOT) == "approved") {
                visibility = View.VISIBLE
                text = "Active"
                setTextColor(ContextCompat.getColor(context, R.color.alien_armpit))
            } else if (ticket.status?.lowercase(Locale.ROOT) == "waiting list") {
                visibility = View.VISIBLE
                text = "Waiting List"
                setTextColor(ContextCompat.getColor(context, R.color.color_tumbleweed))
            } else {
                visibility = View.GONE
            }
        }

        view.setOnClickListener(SelectAllClickListener(item, this))
        holder1.binding.checkBox.setOnClickListener(ApplicantClickListener2(1, item, this))
        // The box shows item.selected through the view's selected state, not its checked state,
        // and is reset on every bind because holders are reused.
        holder1.binding.checkBox.isSelected = item.selected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TicketViewHolder(TicketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class TicketViewHolder(binding : TicketItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding : TicketItemBinding
        init {
            this.binding = binding
        }
    }

    companion object {
        // The entry with id -1 is the "select all" row; it is selected only when every other item is.
        @JvmStatic
        fun updateSelectAll(ticketAdapter2: TicketOptionAdapter) {
            ticketAdapter2.apply {
                // Example: rows [-1, 5 selected, 7 not] give false; once 7 is selected it is true.
                // With only the -1 row, all() is true; with no -1 row nothing changes.
                val isAllSelected = items.all { it.itemId == -1 || it.selected }
                items.firstOrNull { it.itemId == -1 }?.let {
                    it.selected = isAllSelected
                }
            }
        }
    }

}
