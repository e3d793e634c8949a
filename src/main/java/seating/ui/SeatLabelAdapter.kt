/*
 * Shows a list of strings in a RecyclerView, one TwoTextBinding row per string, with the string
 * placed in the row's secondText view. setItems replaces the whole list and redraws every row.
 */
package seating.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoTextBinding

class SeatLabelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the adapter's own list. setItems copies the caller's list into it, so later changes
     * to the caller's list do not show until setItems is called again.
     */
    private val items: ArrayList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        return SeatLabelViewHolder(TwoTextBinding.inflate(LayoutInflater.from(parent.context),
                                                          parent,
                                                          false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content = items[position]
        ((holder as SeatLabelViewHolder?)?.binding?.secondText)?.text = content
    }

    fun setItems(pairList: List<String>) {
        items.clear()
        items.addAll(pairList)
        // This rebinds every visible row, since replacing the whole list gives no per-item change
        // positions.
        notifyDataSetChanged()
    }

    class SeatLabelViewHolder(val binding: TwoTextBinding) :
        RecyclerView.ViewHolder(binding.root)

}
