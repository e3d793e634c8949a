/*
 * Shows ministry groups as check cards for AssistMeFragment. Each description is rendered as
 * Markdown in the title and each name is the subtitle, with "-" for missing values. selectedGroups
 * holds groups to show checked, and binding consumes them.
 */
package app.ministry5

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckCardBinding
import id_.norrilor.android.data.model.MinistryGroup
import io.noties.markwon.Markwon

class MinistryGroupAdapter(
    val listener: AssistMeFragment,
    val markwon: Markwon
) : RecyclerView.Adapter<MinistryGroupAdapter.MinistryViewHolder>() {

    val groups = arrayListOf<MinistryGroup>()
    val selectedGroups = arrayListOf<MinistryGroup>()

    override fun getItemCount(): Int {
        return groups.size
    }

    /**
     * Returning the position gives every row its own view type, so a recycled holder is only
     * reused at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: MinistryViewHolder, position: Int) {
        val item = groups[position]
        val subtitle = item.name ?: "-"
        val title = item.description ?: "-"

        val binding = holder.binding
        binding.subtitle.text = subtitle
        markwon.setMarkdown(binding.title, title)
        binding.checkBox.setOnCheckedChangeListener(GroupCheckedListener(this, item))
        binding.card.setOnClickListener(DispatchingClickListener(holder, 0))

        // The checked listener is set above, so checking a preselected group here also fires
        // GroupCheckedListener; removing the group afterwards means the preselection applies on
        // its first bind only.
        val selected = selectedGroups.find {
            it == item
        }
        if (selected != null) {
            binding.checkBox.isChecked = true
            selectedGroups.remove(selected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinistryViewHolder {
        return MinistryViewHolder(CheckCardBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    inner class MinistryViewHolder(@JvmField val binding: CheckCardBinding) :
        RecyclerView.ViewHolder(binding.card)
}
