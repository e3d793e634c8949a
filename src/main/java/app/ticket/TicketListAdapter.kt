/*
 * Binds ticket rows that show a holder's name, the program name and an auto-cancel status. The
 * status is lowercased and matched against pending, kept and cancelled. A pending ticket shows a
 * clickable indicator, and the other statuses show coloured status text. Each row's indicator gets
 * a click listener built from this adapter and that row's ticket, and the adapter exposes the
 * dialog it was created with through dialog.
 */
package app.ticket

import androidx.core.content.ContextCompat

import id_.norrilor.android.R
import app.databinding.TicketListItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.data.model.ProgramTicket
import java.util.Locale

class TicketListAdapter(
    private val listener: TicketConfirmationDialog?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The owner fills this list directly and then calls a notify method.
     */
    val tickets = ArrayList<ProgramTicket>()

    /** The confirmation dialog the rows report to (read by the row click). */
    @JvmField val dialog: TicketConfirmationDialog? = listener

    override fun getItemCount() = tickets.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as TicketViewHolder
        val ticket = tickets[position]

        val user = ticket.user
        val missingName = ticket.userName
        val course = ticket.program?.name
        // Lowercasing lets any casing match: a status of Kept becomes kept and takes the green
        // branch. A null status matches nothing and falls through to the last branch.
        val status = ticket.autoCancelStatus?.lowercase(Locale.getDefault())
        val pending = status == "pending"

        val binding = h.binding

        // Uses the ticket's own userName when no user object is attached.
        binding.nameText.setText(if (user == null) missingName else user.fullName)
        binding.courseText.setText(course)

        // Every branch sets the visibility of both views because rows are recycled and would
        // otherwise keep a previous ticket's state.
        if (pending) {
            binding.indicator.visibility = View.VISIBLE
            binding.statusText.visibility = View.GONE
        } else {
            val status2 = ticket.autoCancelStatus?.lowercase(Locale.getDefault())
            val kept = status2 == "kept"

            if (kept) {
                binding.indicator.visibility = View.GONE
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.setText("Kept")
                binding.statusText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.getContext(),
                        R.color.statusGreen
                    )
                )
            } else {
                val status3 = ticket.autoCancelStatus?.lowercase(Locale.getDefault())
                val cancelled = status3 == "cancelled"

                if (cancelled) {
                    binding.indicator.visibility = View.GONE
                    binding.statusText.visibility = View.VISIBLE
                    binding.statusText.setText("Cancelled")
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.getContext(),
                            R.color.warning3
                        )
                    )
                } else {
                    // Any other status, null included, shows empty text, so the row shows neither
                    // an indicator nor a label.
                    binding.indicator.visibility = View.GONE
                    binding.statusText.visibility = View.VISIBLE
                    binding.statusText.setText("")
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.getContext(),
                            R.color.yellow
                        )
                    )
                }
            }

        }

        // Set on every bind so the listener refers to this row's ticket. The indicator is visible
        // only for pending tickets, so only those rows can be clicked.
        h.binding.indicator.setOnClickListener(
            TicketSelectClickListener(this, ticket)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TicketListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketViewHolder(binding)
    }

    inner class TicketViewHolder(val binding: TicketListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
