/*
 * Shows small-group filter options as chips, highlighting those whose id matches an entry in
 * selectedItems. Each tap goes to FilterChipClickListener, which toggles that option in the
 * sheet's genderData.
 */
package app.groupfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SmallGroupFilterItemBinding
import id_.norrilor.android.data.model.SmallGroupFilterData

class FilterChipAdapterTwo(
    val fragment: SmallGroupFilterSheet
) : RecyclerView.Adapter<FilterChipAdapterTwo.FilterChipViewHolderTwo>() {

    inner class FilterChipViewHolderTwo(val binding: SmallGroupFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Read only here: a chip is highlighted when any entry shares its id.
     */
    val selectedItems = ArrayList<SmallGroupFilterData>()
    /**
     * Backs the grid; getItemCount and the bind position both index this list.
     */
    val items = ArrayList<SmallGroupFilterData>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FilterChipViewHolderTwo, position: Int) {
        val item = items[position]

        // Matching is by id, not by object, so an option rebuilt with id 7 still shows as selected
        // if selectedItems holds another object with id 7.
        holder.binding.layout.isSelected = selectedItems.any { it.id == item.id }
        holder.binding.subtitleText.text = item.name
        holder.binding.subtitleText.isSelected = selectedItems.any { it.id == item.id }

        // The caption line is hidden when the caption is null, empty or only whitespace.
        holder.binding.titleText.isVisible = item.caption.isNullOrBlank().not()
        holder.binding.titleText.text = item.caption
        holder.binding.titleText.isSelected = selectedItems.any { it.id == item.id }

    // Rebinding replaces this listener, so a recycled holder toggles only the item it was last
    // bound to.
    holder.binding.root.setOnClickListener(FilterChipClickListener(this, item))

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterChipViewHolderTwo {
        val binding =
            SmallGroupFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return FilterChipViewHolderTwo(binding)
    }

}
