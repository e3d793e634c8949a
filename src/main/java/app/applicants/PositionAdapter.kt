/*
 * Shows one row per MinistryRequestPosition, displaying its position name. PositionListFragment
 * fills the adapter through changeData, and each row's click goes to PositionDetailClick with the
 * adapter and that row's item.
 */
package app.applicants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PositionItemBinding
import id_.norrilor.android.data.model.MinistryRequestPosition

class PositionAdapter(
    @JvmField val fragment: PositionListFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: ArrayList<MinistryRequestPosition> = arrayListOf()

    inner class PositionViewHolder(val binding: PositionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the whole list and redraws every row; because the elements are added into items,
     * later changes to the passed list do not show.
     */
    fun changeData(list: List<MinistryRequestPosition>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PositionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PositionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates PositionViewHolder.
        val holder = holder as PositionViewHolder

        val item = items[position]

        val binding = holder.binding
        // A missing ministryPosition leaves the name blank.
        binding.name.text = item.ministryPosition?.name

        binding.root.setOnClickListener(PositionDetailClick(this, item))
    }
}
