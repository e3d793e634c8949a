/*
 * Lists MinistryRequirement rows with a title and a Markdown description. Rows that require a
 * portfolio also show a link input field. Each bind attaches a RequirementTextWatcher for that
 * row's requirement, which keeps the fragment's view-model list of selected requirements in step
 * with the typed link. This adapter's own selectedRequirements list only pre-fills links and is
 * drained as rows bind.
 */
package app.ministry5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RequirementItemBinding
import id_.norrilor.android.data.model.MinistryRequirement
import io.noties.markwon.Markwon as MarkdownRenderer

class RequirementAdapter(
    val onClickListener: AssistMeRequirementsFragment,
    private val markwon: MarkdownRenderer
) : RecyclerView.Adapter<RequirementAdapter.RequirementViewHolder>() {

    val requirements = arrayListOf<MinistryRequirement>()
    val selectedRequirements = arrayListOf<MinistryRequirement>()

    override fun getItemCount(): Int = requirements.size

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RequirementViewHolder, position: Int) {
        val requirement = requirements[position]

        holder.binding.titleView.text = requirement.name
        // A null requirement text renders as "-".
        markwon.setMarkdown(holder.binding.descriptionView,requirement.requirement ?: "-")

        // A new watcher is made on every bind, bound to this row's requirement and to this
        // adapter.
        val watcher = RequirementTextWatcher(requirement, adapter = this)
        holder.binding.inputField.addTextWatcher(watcher)


        // Removing the entry after use makes each pre-fill happen once, so later rebinds of the
        // row do not restore the link from this list.
        selectedRequirements.firstOrNull { it.id == requirement.id }?.let {
            holder.binding.inputField.setText(it.link)
            selectedRequirements.remove(it)
        }

        // A null requirePortfolio counts as false, so the placeholder is shown and the input is
        // hidden.
        if(requirement.requirePortfolio == true){
            holder.binding.placeholderView.visibility = View.GONE
            holder.binding.descriptionView.visibility = View.VISIBLE
            holder.binding.inputField.visibility = View.VISIBLE
        } else {
            holder.binding.placeholderView.visibility = View.VISIBLE
            holder.binding.descriptionView.visibility = View.GONE
            holder.binding.inputField.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequirementViewHolder =
        RequirementViewHolder(RequirementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class RequirementViewHolder(internal val binding: RequirementItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
