/*
 * Shows filter options in a RecyclerView, one SmallGroupFilterItemBinding row each. items holds
 * the options shown and selectedFilter the chosen ones. A row looks selected when selectedFilter
 * holds an entry with the same id, so selection matches by id, not by object. submitList replaces
 * items and redraws every row. A tap on a row goes to ApplyFilterClickListener, together with this
 * adapter and the row's item.
 */
package app.smallgroup5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SmallGroupFilterItemBinding
import id_.norrilor.android.data.model.SmallGroupFilterData
import app.menu.Resource2

class SmallGroupFilterAdapter(
    val listener: SmallGroupFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<SmallGroupFilterData> = arrayListOf()
    /**
     * Rows read this only while they are bound, so a change made here shows only after the rows
     * are notified.
     */
    val selectedFilter: ArrayList<SmallGroupFilterData> = arrayListOf()

    /** The selection under the name the filter result handlers use. */
    val selectedItems: ArrayList<SmallGroupFilterData> get() = selectedFilter

    /** The screen's view model, whose selectedFilters a row tap changes (ItemClickListener). */
    val viewModel: SmallGroupFilterViewModel get() = listener.viewModel

    override fun getItemCount(): Int = items.size

    /** Shows [list], replacing what the list showed. */
    fun submitList(list: List<SmallGroupFilterData>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /** Shows the filter options [value] holds: a list, or a loaded result whose data is one. */
    fun submitList(value: Any?) {
        // A Resource2 that is not a Success, or a value of any other type, leaves the list
        // unchanged. List elements that are not SmallGroupFilterData are dropped.
        when (value) {
            is Resource2<*> -> if (value is Resource2.Success<*>) submitList(value.data)
            is List<*> -> submitList(value.filterIsInstance<SmallGroupFilterData>())
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SmallGroupFilterViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SmallGroupFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SmallGroupFilterViewHolder(binding)
    }

    inner class SmallGroupFilterViewHolder(val binding: SmallGroupFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SmallGroupFilterData) {
            // The layout and both texts get the same selected state, so selection styling can
            // apply to each of them.
            binding.layout.isSelected = selectedFilter.firstOrNull { it.id == item.id } != null

            binding.subtitleText.text = item.name
            binding.subtitleText.isSelected =
                selectedFilter.firstOrNull { it.id == item.id } != null

            // A null or blank caption sets the title to GONE, so it takes no space. Its text is
            // still set below.
            binding.titleText.visibility =
                if (!item.caption.isNullOrBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding.titleText.text = item.caption
            binding.titleText.isSelected =
                selectedFilter.firstOrNull { it.id == item.id } != null

            // A new listener is made on each bind, so after recycling it carries the item now in
            // this row.
            binding.root.setOnClickListener(
                ApplyFilterClickListener(this@SmallGroupFilterAdapter, item)
            )
        }

    }

}
