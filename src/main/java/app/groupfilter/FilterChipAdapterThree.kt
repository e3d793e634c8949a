package app.groupfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SmallGroupFilterItemBinding
import id_.norrilor.android.data.model.SmallGroupFilterData

/**
 * Same binding as the other chip adapters; a tap toggles the chip in the sheet's events stream.
 */
class FilterChipAdapterThree(
    val fragment: SmallGroupFilterSheet
) : RecyclerView.Adapter<FilterChipAdapterThree.FilterChipViewHolderThree>() {

    inner class FilterChipViewHolderThree(val binding: SmallGroupFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    val selectedItems = ArrayList<SmallGroupFilterData>()
    val items = ArrayList<SmallGroupFilterData>()

    override fun getItemCount(): Int = items.size

    /** Replaces the options with the given list wholesale and redraws. */
    @Suppress("UNCHECKED_CAST")
    fun submitListReplace(newItems: ArrayList<*>) {
        items.clear()
        items.addAll(newItems as Collection<SmallGroupFilterData>)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterChipViewHolderThree, position: Int) {
        val item = items[position]

        // Highlight state comes from selectedItems, matched by id, and is applied to all three
        // views.
        holder.binding.layout.isSelected = selectedItems.any { it.id == item.id }
        holder.binding.subtitleText.text = item.name
        holder.binding.subtitleText.isSelected = selectedItems.any { it.id == item.id }

        // A null or blank caption hides the title row.
        holder.binding.titleText.isVisible = item.caption.isNullOrBlank().not()
        holder.binding.titleText.text = item.caption
        holder.binding.titleText.isSelected = selectedItems.any { it.id == item.id }

        // Each bind attaches a fresh listener holding the current item: it toggles the item, by id, in
        // the events stream the apply sends as the selected occupations.
        holder.binding.root.setOnClickListener {
            val list = fragment.eventsData.value ?: arrayListOf()
            val found = list.firstOrNull { it.id == item.id }
            if (found == null) list.add(item) else list.remove(found)
            fragment.eventsData.value = list
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterChipViewHolderThree {
        val binding =
            SmallGroupFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return FilterChipViewHolderThree(binding)
    }



}
