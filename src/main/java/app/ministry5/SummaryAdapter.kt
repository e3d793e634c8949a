/*
 * Turns a list of SummaryPosition entries into rows, each showing a ministry name followed by one
 * bulleted bold text view per position, built at bind time. items is public and mutable, and
 * nothing in this class calls a notify method when it changes.
 */
package app.ministry5

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.SummaryItemBinding as InstanceIdTokenTask

class SummaryAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<SummaryAdapter.SummaryHolder>() {
    val items = ArrayList<SummaryPosition>()

    override fun getItemCount() = items.size

    /**
     * Using the position as the view type gives each row its own type, so a holder is only reused
     * for the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: SummaryHolder, position: Int) {
        val item = items[position]

        holder.binding.run {
            // Set ministry name (scope)
            scope.text = item.ministry

            // Clear any existing views from the container
            audience.removeAllViews()

            // Add position TextViews dynamically
            item.positions?.forEach { position ->
                val textView = AppCompatTextView(instanceId.context).apply {
                    // Prefixes a bullet character; a null positions list leaves the row with no
                    // entries.
                    text = "\u2022 $position"
                    textSize = 15f
                    setTypeface(typeface, Typeface.BOLD)
                }
                audience.addView(textView)
            }
        }
    }

    class SummaryHolder(val binding: InstanceIdTokenTask) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.instanceId)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryHolder {
        return SummaryHolder(InstanceIdTokenTask.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    data class SummaryPosition(
        val ministry: String? = null,
        val positions: ArrayList<String>? = null
    )
}
