/*
 * RecyclerView adapter that inflates one labeled row for each string in labels. It applies the
 * single alignment given to the constructor to every row. Callers fill labels themselves and must
 * notify the adapter, since nothing here does that.
 */
package app.smallgroup.dashboard

import app.databinding.LabeledRowBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SummaryAdapter(private val alignment: Int) : RecyclerView.Adapter<SummaryAdapter.SummaryViewHolder>() {
    val labels = arrayListOf<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
        val binding = LabeledRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        // position comes from getItemCount, which is labels.size, so it stays in range only if the
        // adapter is notified after labels changes.
        labels[position].let {
            holder.binding.apply {
                titleText.text = it
                titleText.textAlignment = alignment
            }
        }
    }

    override fun getItemCount(): Int {
        return labels.size
    }

    inner class SummaryViewHolder(val binding: LabeledRowBinding) : RecyclerView.ViewHolder(binding.root)
}
