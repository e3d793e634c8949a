/*
 * Turns check-in items into list rows. Rows whose timeType is "finish" in any letter case are
 * greyed and have no click handler. Every other row is white and gets a click listener tied to its
 * item. The list is public and mutable, so whoever changes it must notify the adapter.
 */
package app.checkin

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.albums.CheckInClickListener
import app.databinding.ItemCheckInBinding
import app.util3.formatLongDate
import id_.norrilor.android.data.model.ProgramCheckIn

class CheckInAdapter(val fragment: CheckInListFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ProgramCheckIn>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCheckInBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CheckInViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder creates nothing but this holder type.
        val holder = holder as CheckInViewHolder
        val item = items[position]
        val binding = holder.binding

        binding.nameText.text = item.name
        binding.titleText.text = item.title
        binding.dateText.text = item.date?.formatLongDate()

        // A null timeType counts as not finished.
        val me = item.timeType?.lowercase() == "finish"
        if (me) {
            binding.background.setBackgroundColor(Color.parseColor("#efefef"))
            // Holders are recycled, so the listener from an earlier bind must be cleared here.
            binding.root.setOnClickListener(null)
        } else {
            binding.background.setBackgroundColor(Color.parseColor("#ffffff"))
            binding.root.setOnClickListener(CheckInClickListener(this@CheckInAdapter, item, 1))
        }
    }

    override fun getItemCount(): Int = items.size

    inner class CheckInViewHolder(val binding: ItemCheckInBinding) : RecyclerView.ViewHolder(binding.root)
}
