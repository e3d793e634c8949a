/*
 * Displays SmallGroupFilterData rows for SmallGroupFilterSheet and marks the layout, subtitle and
 * title as selected when selectedItems holds the row's id. Taps go to ItemClickListener from
 * app.course with this adapter, the item and 1. Callers own items and selectedItems and must call
 * refreshItems after changing either, since nothing here reports changes.
 */
package app.groupfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.course.ItemClickListener
import app.databinding.SmallGroupFilterItemBinding
import id_.norrilor.android.data.model.SmallGroupFilterData

class ZoneGroupFilterAdapter(
    val fragment: SmallGroupFilterSheet
) : RecyclerView.Adapter<ZoneGroupFilterAdapter.ViewHolder>() {

    /**
     * Positions passed to onBindViewHolder index this list directly, so it must not shrink without
     * a refresh.
     */
    val items = ArrayList<SmallGroupFilterData>()
    val selectedItems = ArrayList<SmallGroupFilterData>()

    inner class ViewHolder(val binding: SmallGroupFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.binding.layout.isSelected = selectedItems.firstOrNull { it.id == item.id } != null
        holder.binding.subtitleText.text = item.name
        holder.binding.subtitleText.isSelected = selectedItems.firstOrNull { it.id == item.id } != null

        // Visibility is set both ways on every bind, so a recycled row that hid its title shows it
        // again for an item with a caption.
        holder.binding.titleText.visibility = if (item.caption.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.binding.titleText.text = item.caption
        holder.binding.titleText.isSelected = selectedItems.firstOrNull { it.id == item.id } != null

        holder.binding.root.setOnClickListener(ItemClickListener(this, item, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SmallGroupFilterItemBinding.inflate(inflater, parent)
        return ViewHolder(binding)
    }

    /** Redraws every row after the items were replaced. */
    fun refreshItems() = notifyDataSetChanged()
}
