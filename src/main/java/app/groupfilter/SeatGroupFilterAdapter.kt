/*
 * Marks a SmallGroupFilterSheet row as selected when selectedItems holds an entry with the same
 * id, and hands taps to ProgramClickListener with this adapter, the item and 1. items and
 * selectedItems are public lists that callers change. The adapter is not told of those changes, so
 * refresh must follow them.
 */
package app.groupfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.course.ProgramClickListener
import app.databinding.SmallGroupFilterItemBinding
import id_.norrilor.android.data.model.SmallGroupFilterData

class SeatGroupFilterAdapter(
    val fragment: SmallGroupFilterSheet
) : RecyclerView.Adapter<SeatGroupFilterAdapter.ViewHolder>() {

    /**
     * Row order and count come straight from this list; an empty list shows no rows.
     */
    val items = ArrayList<SmallGroupFilterData>()
    val selectedItems = ArrayList<SmallGroupFilterData>()

    inner class ViewHolder(val binding: SmallGroupFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // Because matching is by id, a selected entry with id 4 highlights every row whose item
        // has id 4, duplicates included.
        holder.binding.layout.isSelected = selectedItems.firstOrNull { it.id == item.id } != null
        holder.binding.subtitleText.text = item.name
        holder.binding.subtitleText.isSelected = selectedItems.firstOrNull { it.id == item.id } != null

        holder.binding.titleText.visibility = if (item.caption.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.binding.titleText.text = item.caption
        holder.binding.titleText.isSelected = selectedItems.firstOrNull { it.id == item.id } != null

        holder.binding.root.setOnClickListener(ProgramClickListener(this, item, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SmallGroupFilterItemBinding.inflate(inflater, parent)
        return ViewHolder(binding)
    }

    /** Redraws every row after the items were replaced. */
    fun refresh() = notifyDataSetChanged()
}
