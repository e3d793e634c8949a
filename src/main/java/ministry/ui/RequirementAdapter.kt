/*
 * Lists MinistryRequirement entries, rendering each requirement's text as Markdown and attaching a
 * RequirementTextWatcher so that typed links are written into the fragment's
 * state.requirementsList. Links held in savedRequirements are restored into the matching row's
 * input once, then dropped from that list.
 */
package ministry.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RequirementItemBinding
import id_.norrilor.android.data.model.MinistryRequirement
import io.noties.markwon.Markwon as MarkdownRenderer

class RequirementAdapter(
    val fragment: MinistryVolunteerFragment,
    val markwon: MarkdownRenderer,
) : RecyclerView.Adapter<RequirementAdapter.RequirementViewHolder>() {
    val requirements = arrayListOf<MinistryRequirement>()

    val savedRequirements = arrayListOf<MinistryRequirement>()

    override fun getItemCount(): Int {
        return requirements.size
    }

    /**
     * Each position gets its own view type, so a holder is only ever reused for the same row and
     * its watcher never sees another requirement.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RequirementViewHolder, position: Int) {
        val requirement = requirements[position]
        val binding = holder.binding

        binding.nameView.text = requirement.name
        markwon.setMarkdown(binding.requirementView, requirement.requirement ?: "-")

        binding.inputField.addTextWatcher(RequirementTextWatcher(requirement, this))

        // A saved link is applied once and removed, so later binds of this row leave the user's
        // edits alone.
        val saved = savedRequirements.find { it.id == requirement.id }
        if (saved != null) {
            binding.inputField.setText(saved.link)
            savedRequirements.remove(saved)
        }

        // A null requirePortfolio counts as false, which shows the placeholder and hides both the
        // Markdown text and the input.
        val requirePortfolio = requirement.requirePortfolio == true

        binding.placeholderView.isGone = requirePortfolio
        binding.requirementView.isVisible = requirePortfolio
        binding.inputField.isVisible = requirePortfolio
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequirementViewHolder {
        val binding = RequirementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RequirementViewHolder(binding)
    }

    inner class RequirementViewHolder(val binding: RequirementItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
