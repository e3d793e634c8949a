package app.groupfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SmallGroupFilterItemBinding
import id_.norrilor.android.data.model.SmallGroupFilterData

/**
 * Selection is tracked by id, so a fresh copy of an already selected item still shows as selected
 * and toggles off.
 */
class FilterChipAdapter(
    val fragment: SmallGroupFilterSheet
) : RecyclerView.Adapter<FilterChipAdapter.FilterChipViewHolder>() {

    inner class FilterChipViewHolder(val binding: SmallGroupFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    val selectedItems = ArrayList<SmallGroupFilterData>()
    val items = ArrayList<SmallGroupFilterData>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FilterChipViewHolder, position: Int) {
        val item = items[position]

        // The same id lookup drives the layout, subtitle and title, so all three always share one
        // selected state.
        holder.binding.layout.isSelected = selectedItems.any { it.id == item.id }
        holder.binding.subtitleText.text = item.name
        holder.binding.subtitleText.isSelected = selectedItems.any { it.id == item.id }

        // A null or blank caption hides the title row.
        holder.binding.titleText.isVisible = item.caption.isNullOrBlank().not()
        holder.binding.titleText.text = item.caption
        holder.binding.titleText.isSelected = selectedItems.any { it.id == item.id }

        // Rebinding replaces this listener, so a recycled holder toggles only the item it was last
        // bound to (in the sheet's leaders stream, which marks this grid).
        holder.binding.root.setOnClickListener(ToggleFilterListener(this, item))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterChipViewHolder {
        val binding =
            SmallGroupFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return FilterChipViewHolder(binding)
    }

    /** The chips become [entries]: the filter options the sheet's stream holds (or plain names). */
    fun updateItems(entries: List<*>) {
        items.clear()
        entries.forEach { items.add(it as? SmallGroupFilterData ?: SmallGroupFilterData(null, it as String?, null)) }
        notifyDataSetChanged()
    }
}
