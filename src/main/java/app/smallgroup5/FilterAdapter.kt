/*
 * Shows small-group filter options in a RecyclerView and marks a row as selected when its id
 * appears in selectedGroups. Options arrive through submitList, either as a plain list or wrapped
 * in a loaded result. Any other value, including a Loading or Error result, leaves the current
 * rows in place. This adapter never changes selectedGroups, so code that edits it must trigger a
 * rebind before rows show the change. Each bound row gets a ResetFilterClickListener built from
 * this adapter and that row's item.
 */
package app.smallgroup5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.SmallGroupFilterItemBinding
import id_.norrilor.android.data.model.SmallGroupFilterData
import app.menu.Resource2

class FilterAdapter(private val fragment: SmallGroupFragment) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The rows shown, in display order; getItemCount and onBindViewHolder index into this list.
     */
    val allGroups = ArrayList<SmallGroupFilterData>()
    /**
     * Selection is matched against allGroups by id only, so an entry counts as selected even when
     * it is a different object with the same id.
     */
    val selectedGroups = ArrayList<SmallGroupFilterData>()

    /** The screen whose view model a row tap changes (ResetFilterClickListener). */
    fun getFragment(): SmallGroupFragment = fragment

    override fun getItemCount() = allGroups.size

    /** Shows [list], replacing what the list showed. */
    fun submitList(list: List<SmallGroupFilterData>?) {
        // Clearing first means a null list leaves the adapter empty rather than keeping the old
        // rows.
        allGroups.clear()
        list?.let { allGroups.addAll(it) }
        notifyDataSetChanged()
    }

    /** Shows the filter options [value] holds: a list, or a loaded result whose data is one. */
    fun submitList(value: Any?) {
        // Only a Success result's data is shown. For a raw list, filterIsInstance drops any
        // element that is not SmallGroupFilterData.
        when (value) {
            is Resource2<*> -> if (value is Resource2.Success<*>) submitList(value.data)
            is List<*> -> submitList(value.filterIsInstance<SmallGroupFilterData>())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SmallGroupFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as FilterViewHolder
        val item = allGroups[position]
        // The same id check also sets the selected state on the name and the caption, so all three
        // views stay in step.
        holder.binding.layout.isSelected = selectedGroups.find { it.id == item.id } != null
        holder.binding.name.text = item.name
        holder.binding.name.isSelected = selectedGroups.find { it.id == item.id } != null
        // A null or blank caption is hidden, so a row without a caption does not keep empty space
        // for it.
        holder.binding.caption.visibility = when (item.caption.isNullOrBlank()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        holder.binding.caption.text = item.caption
        holder.binding.caption.isSelected = selectedGroups.find { it.id == item.id } != null
        // A fresh listener is set on every bind because a recycled holder may now show a different
        // item.
        holder.binding.root.setOnClickListener(ResetFilterClickListener(this, item))
    }

    inner class FilterViewHolder(val binding: SmallGroupFilterItemBinding) : ViewHolder(binding.root)
}
