/*
 * Shows filter options in a RecyclerView in the same way as SmallGroupFilterAdapter. items holds
 * the options shown, and selectedFilter the chosen ones, matched to rows by id. A tap on a row
 * goes to ResourceItemClickListener with this adapter, the row's item and 1. The adapter exposes
 * the fragment through the fragment property. Whoever replaces the selection calls refreshItems,
 * because rows read selectedFilter only when they are bound.
 */
package app.smallgroup5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ResourceItemClickListener
import app.databinding.SmallGroupFilterItemBinding
import id_.norrilor.android.data.model.SmallGroupFilterData
import app.menu.Resource2

class SmallGroupFilterSelectionAdapter(
    val listener: SmallGroupFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<SmallGroupFilterData> = arrayListOf()
    /**
     * Matched against rows by id. An entry whose id no shown item has does not mark any row.
     */
    val selectedFilter: ArrayList<SmallGroupFilterData> = arrayListOf()

    /** The selection under the name the filter result handlers use. */
    val selectedItems: ArrayList<SmallGroupFilterData> get() = selectedFilter

    /** The screen a row tap selects its filter on (ResourceItemClickListener). */
    val fragment: SmallGroupFragment get() = listener

    /** Redraws every row after the selection was replaced. */
    fun refreshItems() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    /** Shows [list], replacing what the list showed. */
    fun submitList(list: List<SmallGroupFilterData>?) {
        items.clear()
        // A null list clears the rows instead of keeping the old ones.
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /** Shows the filter options [value] holds: a list, or a loaded result whose data is one. */
    fun submitList(value: Any?) {
        // Anything other than a Success result or a List is ignored. For example, a loading
        // Resource2 keeps the options currently shown.
        when (value) {
            is Resource2<*> -> if (value is Resource2.Success<*>) submitList(value.data)
            is List<*> -> submitList(value.filterIsInstance<SmallGroupFilterData>())
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SmallGroupFilterSelectionViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SmallGroupFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SmallGroupFilterSelectionViewHolder(binding)
    }

    inner class SmallGroupFilterSelectionViewHolder(val binding: SmallGroupFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SmallGroupFilterData) {
            // Each of the three checks searches selectedFilter by id, so a bind costs three passes
            // over the selection.
            binding.layout.isSelected = selectedFilter.firstOrNull { it.id == item.id } != null

            binding.subtitleText.text = item.name
            binding.subtitleText.isSelected =
                selectedFilter.firstOrNull { it.id == item.id } != null

            // The title is GONE, and so takes no space, when the caption is null or blank.
            binding.titleText.visibility =
                if (!item.caption.isNullOrBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding.titleText.text = item.caption
            binding.titleText.isSelected =
                selectedFilter.firstOrNull { it.id == item.id } != null

            // A new listener is made per bind, so a recycled row reports its current item, not one
            // it showed before.
            binding.root.setOnClickListener(
                ResourceItemClickListener(this@SmallGroupFilterSelectionAdapter, item, 1)
            )
        }

    }

}
