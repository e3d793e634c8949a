/*
 * Shows the assignment dates as a selectable strip. update replaces the whole list and redraws it.
 * Each bound row shows the readable date and a pending indicator, and is marked selected by
 * comparison with selectedDate. Every row's click goes to an AssignmentDateClickListener that is
 * given the row's date and this adapter.
 */
package app.ministry2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DateItemBinding
import id_.norrilor.android.data.model.MinistryAssignmentDate

class DateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The fragment must be assigned before the adapter is attached; the strip is empty until
     * update gives it the dates (the list may be measured before they arrive).
     */
    lateinit var fragment: MinistryAssignmentFragment
    var dates: ArrayList<MinistryAssignmentDate> = ArrayList()
    var selectedDate: String? = null
    override fun getItemCount() = dates.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as DateViewHolder
        val data = dates[position]
        holder.binding.run {
            textDate.text = data.dateReadable
            // Only a hasPending of exactly true shows the indicator; false or null hide it with
            // GONE.
            imageIndicator.visibility = data.hasPending.takeIf {
                it == true
            }?.let { View.VISIBLE } ?: View.GONE
            // Selection compares the raw date field, not the readable text, with selectedDate.
            textDate.isSelected = data.date == selectedDate
            root.setOnClickListener(
                AssignmentDateClickListener(
                    data,
                    this@DateAdapter
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return DateViewHolder(binding)
    }

    /**
     * Every position gets its own view type, so a recycled holder is only reused at the same
     * position.
     */
    override fun getItemViewType(position: Int) = position

    inner class DateViewHolder(val binding: DateItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows [dates]; the selected date is kept. */
    fun update(dates: List<MinistryAssignmentDate>) {
        /**
         * Copies the list so later changes to the caller's list don't alter the rows;
         * notifyDataSetChanged then rebinds every row.
         */
        this.dates = ArrayList(dates)
        notifyDataSetChanged()
    }
}
