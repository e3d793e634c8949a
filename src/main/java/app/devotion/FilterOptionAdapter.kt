/*
 * Fills the filter sheet's grid with options and marks the ones selected. FilterBottomSheet's
 * observers fill both lists. Each row's click goes to FilterOptionClickListener with type 0, this
 * adapter and the option.
 */
package app.devotion

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.checkin.ui.ViewInflater
import androidx.viewbinding.ViewBindings
import app.databinding.DualLayoutBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.FilterOption
import java.util.ArrayList

class FilterOptionAdapter(@JvmField val fragment: FilterBottomSheet) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val options = ArrayList<FilterOption>()
    val selectedOptions = ArrayList<FilterOption>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A missing filter_option_label fails right away, naming its resource.
        val view = ViewInflater.inflate(parent, "parent", R.layout.devotion_filter_option, parent, false)
        val layout = view as ConstraintLayout
        val label = ViewBindings.findChildViewById(view, R.id.filter_option_label) as AppCompatTextView?
        if (label == null) {
            val resourceName = view.resources.getResourceName(R.id.filter_option_label)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout is passed twice, so the binding's root and container point at the same view.
        return FilterOptionViewHolder(DualLayoutBinding(layout, layout, label))
    }

    override fun getItemCount() = options.size

    /** Redraws every row (after the options or the selection changed). */
    fun refresh() = notifyDataSetChanged()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = options[position]
        (holder as FilterOptionViewHolder).apply {
            // Matching is by id, not object equality: option id 3 is marked whenever any selected
            // entry has id 3. Both the container and the label get the flag.
            binding.container.isSelected = selectedOptions.firstOrNull { it.id == option.id } != null
            binding.label.apply {
                text = option.name
                isSelected = selectedOptions.firstOrNull { it.id == option.id } != null
            }

            binding.root.setOnClickListener(FilterOptionClickListener(0, this@FilterOptionAdapter, option))
        }
    }

    inner class FilterOptionViewHolder(val binding: DualLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
