/*
 * Binds one requirement per row: its name, a checked or unchecked icon depending on whether a
 * portfolio is required, and a link field shown only when it is. Pending entries bring saved links
 * in from outside and are used up on their first bind.
 */
package app.ministry5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RequirementItemBinding
import id_.norrilor.android.data.model.MinistryRequirement

class RequirementAdapter2: RecyclerView.Adapter<RequirementAdapter2.RequirementViewHolder>() {

    val requirements = ArrayList<MinistryRequirement>()
    val pendingRequirements = ArrayList<MinistryRequirement>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RequirementViewHolder {
        val binding = RequirementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RequirementViewHolder(binding)
    }

    override fun getItemCount() = requirements.size

    override fun getItemViewType(position: Int) = position


    override fun onBindViewHolder(holder: RequirementViewHolder, position: Int) {
        val requirement = requirements[position]
        holder.binding.name.text = requirement.name

        // A null flag counts as not required, so the row shows the unchecked icon and hides the
        // link.
        val requireUrl = requirement.requirePortfolio ?: false
        val checked = holder.binding.checkedIcon
        val unChecked = holder.binding.uncheckedIcon
        val link = holder.binding.link

        if (requireUrl) {
            unChecked.visibility = View.GONE
            checked.visibility = View.VISIBLE
            link.visibility = View.VISIBLE
        } else {
            checked.visibility = View.GONE
            unChecked.visibility = View.VISIBLE
            link.visibility = View.GONE
        }

        val pendingRequirement = pendingRequirements.firstOrNull { it.id == requirement.id }
        if(pendingRequirement != null) {
            link.text = pendingRequirement.link
            // Removed once used, so a later bind of this row no longer sets the link text.
            pendingRequirements.remove(pendingRequirement)
        }
    }

    inner class RequirementViewHolder(val binding: RequirementItemBinding): RecyclerView.ViewHolder(binding.root)
}
