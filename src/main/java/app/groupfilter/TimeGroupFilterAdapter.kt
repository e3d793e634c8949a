/*
 * Lists SmallGroupFilterData rows for SmallGroupFilterSheet and highlights those whose id is in
 * selectedItems. A tap goes to ToggleLiveFilterListener, which flips the entry in the sheet's
 * timesData. The highlight itself moves only when setSelectedIds rebuilds selectedItems from a
 * picked list and redraws every row.
 */
package app.groupfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SmallGroupFilterItemBinding
import id_.norrilor.android.data.model.SmallGroupFilterData

class TimeGroupFilterAdapter(
    val fragment: SmallGroupFilterSheet
) : RecyclerView.Adapter<TimeGroupFilterAdapter.ViewHolder>() {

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

        holder.binding.titleText.visibility = if (item.caption.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.binding.titleText.text = item.caption
        holder.binding.titleText.isSelected = selectedItems.firstOrNull { it.id == item.id } != null

        holder.binding.root.setOnClickListener(ToggleLiveFilterListener(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SmallGroupFilterItemBinding.inflate(inflater, parent)
        return ViewHolder(binding)
    }

    /** Selects the items picked in [picked] (the sheet's location entries, matched by id), and only those. */
    fun setSelectedIds(picked: ArrayList<*>) {
        // Clearing first drops earlier selections that are absent from picked.
        selectedItems.clear()
        // The list is built from items, not from picked, so its order follows items and unknown
        // ids fall away: items with ids 1, 2 and 3 and picked ids 2 and 5 give just item 2. Each
        // picked element is cast to SmallGroupFilterData, so any other type throws.
        selectedItems.addAll(items.filter { item -> picked.any { (it as SmallGroupFilterData).id == item.id } })
        notifyDataSetChanged()
    }
}
