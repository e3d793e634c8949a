package ministry.ui

import android.text.Editable
import android.text.TextWatcher
import id_.norrilor.android.data.model.MinistryRequirement

class RequirementTextWatcher(
    private val requirement: MinistryRequirement,
    private val adapter: RequirementAdapter
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Create updated MinistryRequirement with current link
        val MinistryRequirement = MinistryRequirement(
            requirePortfolio = requirement.requirePortfolio,
            id = requirement.id,
            name = requirement.name,
            requirement = requirement.requirement,
            link = s.toString()
        )

        val fragment = adapter.fragment
        val requirementsList = fragment.state.requirementsList

        // Find the stored requirement with the same id, if any
        val existing = requirementsList.find { it.id == MinistryRequirement.id }
        // A non-blank link is updated or added, and a blank one removes the entry, so the list
        // holds only requirements that have a link.
        if (!MinistryRequirement.link.isNullOrBlank()) {
            if (existing != null) {
                // Update existing link
                existing.link = MinistryRequirement.link
            } else {
                // Add new if not existing
                requirementsList.add(MinistryRequirement)
            }
        } else {
            // Remove if link is empty or blank
            existing?.let { requirementsList.remove(it) }
        }
    }
}
