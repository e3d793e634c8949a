/*
 * Shows SmallGroupFilterData rows for SmallGroupFilterSheet and highlights the layout, subtitle
 * and title of any row whose id appears in selectedItems. Row taps go to ItemClickListener with
 * this adapter, the item and 1. Nothing here changes selectedItems, so callers must fill it and
 * rebind to move the highlight.
 */
package app.groupfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.course.list.ItemClickListener
import app.databinding.SmallGroupFilterItemBinding
import id_.norrilor.android.data.model.SmallGroupFilterData

class GroupFilterAdapter(
    val fragment: SmallGroupFilterSheet
) : RecyclerView.Adapter<GroupFilterAdapter.ViewHolder>() {

    val items = ArrayList<SmallGroupFilterData>()
    val selectedItems = ArrayList<SmallGroupFilterData>()

    inner class ViewHolder(val binding: SmallGroupFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // The same id lookup runs three times per bind; if item id 7 matches one of two selected
        // entries, all three views show as selected.
        holder.binding.layout.isSelected = selectedItems.firstOrNull { it.id == item.id } != null
        holder.binding.subtitleText.text = item.name
        holder.binding.subtitleText.isSelected = selectedItems.firstOrNull { it.id == item.id } != null

        // A null or blank caption hides the title; for example, a caption of three spaces leaves
        // only the name visible.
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
}
