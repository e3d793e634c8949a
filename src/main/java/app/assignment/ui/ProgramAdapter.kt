/*
 * Shows program assignments in a RecyclerView as cards with names, a status colour, the program
 * name and a date range. Any entry whose id is -1 is shown as an empty placeholder row instead.
 * getItemViewType picks the row type from the id, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills only item rows. Nothing in this class fills the public list or calls
 * notify, so whoever changes it must also notify the adapter.
 */
package app.assignment.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgramItemBinding
import app.databinding.RootLinearBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramAssignment
import app.menu.DateFormatter
import java.util.Locale

class ProgramAdapter(
    @JvmField val listener: AssignmentsFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val assignments = ArrayList<ProgramAssignment>()

    inner class ProgramViewHolder(val binding: ProgramItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private val TYPE_ITEM = 1
    private val TYPE_EMPTY = 0

    override fun getItemCount() = assignments.size

    /**
     * Only id -1 marks a placeholder; any other id, including 0, is a normal item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (assignments[position].id == -1) TYPE_EMPTY else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ITEM) {
            holder as ProgramViewHolder
            val assignment = assignments[position]

            // Uses the linked user's name and falls back to userName when user is null; toString
            // turns a null result into the text "null".
            val name1 = assignment.user.let { if (it == null) assignment.userName else it.name }.toString()
            // The second participant is optional: a null user2 name or user2Name gives an empty
            // string.
            val name2 = assignment.user2.let { if (it == null) assignment.user2Name else it.name }?.toString() ?: ""
            var name = name1
            // Example: Ann and Ben give "Ann & Ben"; with a blank second name only "Ann" shows.
            if (!name2.isBlank()) {
                name = name1 + " & " + name2
            }

            // The comparison ignores case in the default locale, so "Passed" and "PASSED" both
            // match; a null or any other status gets the grey bar.
            if (assignment.statusPass?.lowercase(Locale.getDefault()) == "passed") {
                holder.binding.statusBar.background = ContextCompat.getDrawable(
                    holder.binding.root.context,
                    R.color.support_status_in_progress
                )
            } else if (assignment.statusPass?.lowercase(Locale.getDefault()) == "failed") {
                holder.binding.statusBar.background = ContextCompat.getDrawable(
                    holder.binding.root.context,
                    R.color.requirement_unmet_red
                )
            } else {
                holder.binding.statusBar.background = ContextCompat.getDrawable(
                    holder.binding.root.context,
                    R.color.event_status_other_grey
                )
            }

            // A null status is shown as "Ongoing", together with the grey bar.
            holder.binding.statusText.text = assignment.statusPass ?: "Ongoing"
            holder.binding.nameText.text = name
            holder.binding.courseText.text = assignment.program?.name
            holder.binding.dateText.text = DateFormatter.formatDateRange(
                assignment.program?.startDate,
                assignment.program?.endDate
            )

            // A fresh listener is set on every bind, so a recycled card opens the assignment now
            // bound to it rather than an earlier one.
            holder.binding.root.setOnClickListener(AssignmentClickListener(this, assignment))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != TYPE_EMPTY) {
            val binding = ProgramItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ProgramViewHolder(binding)
        } else {
            val binding = RootLinearBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            EmptyViewHolder(binding.root)
        }
    }

}
