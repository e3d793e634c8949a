/*
 * Binds SmallGroupFilterData entries into SmallGroupFilterItemBinding rows for
 * SmallGroupFilterSheet, and shows a row as selected when selectedItems holds an entry with the
 * same id. Clicks go to FilterClickListener with type 0, which toggles the entry in the sheet's
 * levelsData and leaves selectedItems unchanged. The highlight therefore moves only when
 * selectedItems is rewritten and the rows are rebound.
 */
package app.groupfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SmallGroupFilterItemBinding
import id_.norrilor.android.data.model.SmallGroupFilterData

class ChipFilterAdapter(
    val fragment: SmallGroupFilterSheet
) : RecyclerView.Adapter<ChipFilterAdapter.ViewHolder>() {

    val items = ArrayList<SmallGroupFilterData>()
    /**
     * Matched against items by id only, so an entry here counts as selected even when it is a
     * different object.
     */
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

        holder.binding.titleText.visibility = if (item.caption.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.binding.titleText.text = item.caption
        holder.binding.titleText.isSelected = selectedItems.firstOrNull { it.id == item.id } != null

        holder.binding.root.setOnClickListener(FilterClickListener(0, this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SmallGroupFilterItemBinding.inflate(inflater, parent)
        return ViewHolder(binding)
    }
}
